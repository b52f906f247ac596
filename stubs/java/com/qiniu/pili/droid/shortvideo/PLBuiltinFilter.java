package com.qiniu.pili.droid.shortvideo;

/** Part of the Qiniu short-video stand-in (not served): a filter by name and the asset path of its icon. */
public class PLBuiltinFilter {
    private final String name;
    private final String assetFilePath;

    PLBuiltinFilter(String name, String assetFilePath) {
        this.name = name;
        this.assetFilePath = assetFilePath;
    }

    public String getName() {
        return name;
    }

    public String getAssetFilePath() {
        return assetFilePath;
    }
}
