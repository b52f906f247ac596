package com.tencent.tauth;

/** Part of the QQ sign-in stand-in (not served): why a Tencent call failed. */
public class UiError {
    public String errorMessage;

    public UiError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
