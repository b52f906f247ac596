/*
 * Empty class with no fields or methods.
 */
package com.galtatix.startdream.view;

public class BankCardView  {
}
