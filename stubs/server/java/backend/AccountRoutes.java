package backend;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Accounts: SMS codes, register, login (by SMS code or password, issuing a new key), find/change
 * password, third-party login and binding a phone; the Weibo user-info path and the APK of the
 * version info.
 */
final class AccountRoutes {
    static final Pattern PHONE = Pattern.compile("1\\d{10}");
    static final String[] OPEN_ID_FIELDS = {"wechatOpenId", "qqOpenId", "sinaOpenId"};
    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/user/verificationCode", request -> {
            String tel = phone(request, "userAccount");
            store.smsCodes.put(tel, String.format("%06d", RANDOM.nextInt(1000000)));
            return null;
        });
        server.route("/user/register", request -> {
            String tel = phone(request, "userAccount");
            if (store.userByTel(tel) != null) {
                throw ApiError.fail("该手机号已注册");
            }
            String password = request.required("userPassword", "请填写密码");
            JSONObject inviter = inviter(store, request);
            checkCode(store, tel, request.str("userNoteMsg"));
            return Store.userInfo(newUser(store, tel, password, inviter));
        });
        server.route("/user/login", request -> {
            JSONObject user = registered(store, request, "userAccount");
            if (request.num("loginType", 1) == 2) {
                if (!request.required("userPassword", "请填写密码").equals(user.getString("password"))) {
                    throw ApiError.fail("密码错误");
                }
            } else {
                checkCode(store, user.getString("userTel"), request.str("userNoteMsg"));
            }
            store.login(user);
            return Store.userInfo(user);
        });
        server.route("/user/forgetPassword", request -> {
            JSONObject user = registered(store, request, "userAccount");
            // Signed in (修改密码), only the caller's own password.
            if (request.key != null && request.user() != user) {
                throw ApiError.fail("只能修改当前账号的密码");
            }
            String password = request.required("userPassword", "请填写新密码");
            checkCode(store, user.getString("userTel"), request.str("userNoteMsg"));
            user.put("password", password);
            return null;
        });
        server.route("/user/platform/tripartiteLogin", request -> {
            JSONObject user = store.find(openIdField(request), request.required("openId", "缺少第三方账号"));
            if (user == null) {
                throw new ApiError(300101, "该账号未绑定手机号，请先绑定");
            }
            store.login(user);
            return Store.userInfo(user);
        });
        server.route("/user/platform/tripartiteBindTel", request -> {
            String tel = phone(request, "phone");
            String field = openIdField(request);
            String openId = request.required("openId", "缺少第三方账号");
            if (store.find(field, openId) != null) {
                throw ApiError.fail("该账号已绑定其他手机号");
            }
            JSONObject user = store.userByTel(tel);
            if (user != null && !user.getString(field).isEmpty()) {
                throw ApiError.fail("该手机号已绑定其他账号");
            }
            String password = user == null ? request.required("userPassword", "请填写密码") : null;
            JSONObject inviter = user == null ? inviter(store, request) : null;
            checkCode(store, tel, request.str("code"));
            if (user == null) {
                user = newUser(store, tel, password, inviter);
                for (String name : new String[]{"userNickName", "userHeadPortrait", "userSex", "userCity", "userBirthday"}) {
                    if (request.str(name) != null) {
                        user.put(name, request.str(name));
                    }
                }
            }
            user.put(field, openId);
            store.login(user);
            return Store.userInfo(user);
        });
        // Weibo's users/show for the token's uid: this server holds no Weibo profile, so the name
        // is made from the uid.
        server.route("/2/users/show.json", request -> {
            request.required("access_token", "access_token 不能为空");
            String uid = request.required("uid", "uid 不能为空");
            JSONObject data = new JSONObject(true);
            data.put("id", uid);
            data.put("screen_name", "微博用户" + uid.substring(Math.max(0, uid.length() - 4)));
            data.put("name", data.getString("screen_name"));
            data.put("avatar_hd", "");
            data.put("gender", "n");
            data.put("city", "");
            return data;
        });
        String apk = URI.create(store.catalogueObject("version").getString("url")).getPath();
        server.route(apk, request -> {
            try (InputStream in = AccountRoutes.class.getResourceAsStream("/catalogue" + apk.substring(apk.lastIndexOf('/')))) {
                return in.readAllBytes();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    static String phone(Request request, String name) {
        String tel = request.required(name, "请填写手机号");
        if (!PHONE.matcher(tel).matches()) {
            throw ApiError.fail("请填写正确的手机号");
        }
        return tel;
    }

    private static JSONObject registered(Store store, Request request, String name) {
        JSONObject user = store.userByTel(request.required(name, "请填写手机号"));
        if (user == null) {
            throw ApiError.fail("该手机号未注册");
        }
        return user;
    }

    /** The inviting user of the request's invitationCode, null without one. */
    private static JSONObject inviter(Store store, Request request) {
        String code = request.str("invitationCode");
        JSONObject inviter = code == null ? null : store.find("invitationCode", code);
        if (code != null && inviter == null) {
            throw ApiError.fail("邀请码不存在");
        }
        return inviter;
    }

    /** A code is good once: the last one sent to the phone. */
    private static void checkCode(Store store, String tel, String code) {
        if (code == null || !code.equals(store.smsCodes.get(tel))) {
            throw ApiError.fail("验证码错误");
        }
        store.smsCodes.remove(tel);
    }

    /** type 0 WeChat, 1 QQ, 2 Weibo. */
    private static String openIdField(Request request) {
        long type = request.num("type", -1);
        if (type < 0 || type >= OPEN_ID_FIELDS.length) {
            throw ApiError.fail("不支持的登录方式");
        }
        return OPEN_ID_FIELDS[(int) type];
    }

    private static JSONObject newUser(Store store, String tel, String password, JSONObject inviter) {
        long id = store.nextId();
        JSONObject user = new JSONObject(true);
        user.put("userId", id);
        user.put("userNickName", "用户" + tel.substring(tel.length() - 4));
        user.put("userHeadPortrait", "");
        user.put("userTel", tel);
        for (String field : OPEN_ID_FIELDS) {
            user.put(field, "");
        }
        user.put("userType", 1);
        user.put("userSex", "");
        user.put("userCity", "");
        user.put("userBirthday", "");
        user.put("password", password);
        user.put("invitationCode", String.valueOf(id));
        user.put("inviterId", inviter == null ? 0L : inviter.getLongValue("userId"));
        user.put("createTime", System.currentTimeMillis());
        store.users.put(id, user);
        return user;
    }
}
