/*
 * Reads every phone row from the contacts provider into a new list of ContactsEntity holding a
 * name and a number. Each phone row becomes one entity, so a contact with several numbers appears
 * several times. The list is neither sorted nor deduplicated.
 */
package com.bm.sy.errands.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.bm.sy.errands.entity.ContactsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取手机通讯录（需要读联系人权限，无权限时抛出 SecurityException）
 */
public class GetNumber {
    public static List<ContactsEntity> getNumber(Context context) {
        List<ContactsEntity> lists = new ArrayList<>();
        // Only the display name and the number are projected, in that order, so the column indexes
        // 0 and 1 used below refer to them.
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        // query may return null; in that case the caller gets an empty list rather than an
        // exception.
        if (cursor == null) {
            return lists;
        }
        while (cursor.moveToNext()) {
            ContactsEntity entity = new ContactsEntity();
            entity.setName(cursor.getString(0));
            entity.setPhoneNumber(cursor.getString(1));
            lists.add(entity);
        }
        // Closes the cursor once all rows have been copied, which releases the query's resources.
        cursor.close();
        return lists;
    }
}
