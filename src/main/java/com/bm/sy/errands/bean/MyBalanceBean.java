/*
 * Adds no fields or methods, so it is only a named BaseBean subtype.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class MyBalanceBean extends BaseBean {
}
