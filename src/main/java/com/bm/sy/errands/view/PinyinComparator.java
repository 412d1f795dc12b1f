/*
 * Orders contacts by their sortLetters string, placing every entry whose sortLetters is # after
 * all the others. Two # entries compare equal. Both sides need a non-null sortLetters when neither
 * is #.
 */
package com.bm.sy.errands.view;

import com.bm.sy.errands.entity.ContactsEntity;

import java.util.Comparator;

/**
 * 按拼音首字母排序联系人，#排在最后
 */
public class PinyinComparator implements Comparator<ContactsEntity> {
    @Override
    public int compare(ContactsEntity o1, ContactsEntity o2) {
        boolean other1 = "#".equals(o1.getSortLetters());
        boolean other2 = "#".equals(o2.getSortLetters());
        if (other1 || other2) {
            // Boolean.compare puts false before true, so the # side sorts last: A against # gives
            // -1.
            return Boolean.compare(other1, other2);
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
