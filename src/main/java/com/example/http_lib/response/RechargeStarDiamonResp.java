/*
 * Holds the server's answer to a recharge order in two independent fields: a nested WechatBean
 * with the WeChat Pay parameters, and a string for the Alipay order. Nothing here checks which of
 * the two is set, so callers must test for null before using either one.
 */
package com.example.http_lib.response;

/**
 * 充值下单结果：微信支付参数或支付宝订单串
 */
public class RechargeStarDiamonResp {
    private WechatBean wechat;
    private String ali;

    public WechatBean getWechat() {
        return wechat;
    }

    public void setWechat(WechatBean wechat) {
        this.wechat = wechat;
    }

    public String getAli() {
        return ali;
    }

    public void setAli(String ali) {
        this.ali = ali;
    }

    /**
     * WechatBean's six string fields correspond to what a WeChat Pay request carries: partner id,
     * prepay id, package, nonce, timestamp and signature.
     */
    public static class WechatBean {
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String noncestr;
        /**
         * timeStamp stays a string like the others; these values should reach the payment request
         * unaltered, since sign is computed over them.
         */
        private String timeStamp;
        private String sign;

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
