package com.galtatix.module_lib.base.http;

/**
 * Marker of request beans served by the app's own backend.
 */
public interface ILocalHost {
}
