/*
 * Model contract bound to IBasePress that adds one dataTest operation.
 */
package com.galtatix.startdream.model;

import com.galtatix.module_lib.base.ibase.IBaseModel;
import com.galtatix.module_lib.base.ibase.IBasePress;

public interface IMainModel extends IBaseModel<IBasePress> {
    void dataTest();
}
