/*
 * Empty interface with no members; implementing it adds no behavior.
 */
package com.galtatix.module_lib.base.ibase;

public interface IBaseEventPlus {
}
