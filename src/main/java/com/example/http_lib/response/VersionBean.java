package com.example.http_lib.response;

/**
 * 版本信息
 */
public class VersionBean {
    private String version;
    private String description;
    private String url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Compares the dotted numbers part by part, each by its leading digits ("2-beta" counts as 2,
     * a part without them as 0).
     *
     * @return true when this version is newer than currentVersionName
     */
    public boolean isNeedUpdate(String currentVersionName) {
        String[] news = version.split("\\.");
        String[] olds = currentVersionName.split("\\.");
        for (int i = 0; i < Math.max(news.length, olds.length); i++) {
            int n = i < news.length ? number(news[i]) : 0;
            int o = i < olds.length ? number(olds[i]) : 0;
            if (n != o) {
                return n > o;
            }
        }
        return false;
    }

    private static int number(String part) {
        String digits = part.replaceAll("(?s)^(\\d*).*", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
