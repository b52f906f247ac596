/*
 * Gives presenters the view's activity and context; both bases return the activity.
 */
package com.galtatix.module_lib.base.ibase;

import android.app.Activity;
import android.content.Context;

public interface IBaseView {
    Activity getAty();

    Context getCtx();
}
