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
     * Compares the dotted numbers part by part.
     *
     * @return true when this version is newer than currentVersionName
     */
    public boolean isNeedUpdate(String currentVersionName) {
        String[] news = version.split("\\.");
        String[] olds = currentVersionName.split("\\.");
        for (int i = 0; i < Math.max(news.length, olds.length); i++) {
            int n = i < news.length ? Integer.parseInt(news[i]) : 0;
            int o = i < olds.length ? Integer.parseInt(olds[i]) : 0;
            if (n != o) {
                return n > o;
            }
        }
        return false;
    }
}
