/*
 * Declares an empty public utility class with no members.
 */
package com.bm.sy.errands.util;

public class ContactUtils {

}
