/*
 * Reads the device contacts, groups and sorts them by the first letter of each name's pinyin, and
 * returns the tapped contact to the caller. initLogic first loads the contacts. setData then tags
 * and sorts them and builds the list adapter. Only after that are the side bar and item clicks
 * wired up, since both rely on the adapter and the sorted mList. A tap returns RESULT_OK with the
 * cleaned name, the phone and the caller's position extra.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.adapter.SelectContactsAdapter;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.entity.ContactsEntity;
import com.bm.sy.errands.util.GetNumber;
import com.bm.sy.errands.util.VerifyUtil;
import com.bm.sy.errands.view.CharacterParser;
import com.bm.sy.errands.view.PinyinComparator;
import com.bm.sy.errands.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//选择联系人页面
public class ChooseContactsActivity extends BaseActivity {
    private static final String TAG = "【ChooseContactsActivity】";
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    SelectContactsAdapter adapter;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    @BindView(R.id.lv_list)
    ListView lvList;
    List<ContactsEntity> mList = new ArrayList<>();
    @BindView(R.id.sidebar)
    SideBar sidebar;

    /**
     * The caller's code comes back as the request code. This overload sends no position extra, so
     * the result carries 0.
     */
    public static void start(Activity context, int code) {
        Intent starter = new Intent(context, ChooseContactsActivity.class);
        context.startActivityForResult(starter, code);
    }

    /**
     * The position extra is echoed back unchanged in the result, so the caller knows which entry
     * the contact fills. Tag is used as the request code.
     */
    public static void start(Activity context, int position, int tag) {
        Intent starter = new Intent(context, ChooseContactsActivity.class);
        starter.putExtra("position", position);
        context.startActivityForResult(starter, tag);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_choose_contacts);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("选择联系人");
        // getContacts must run before setData, because setData sorts whatever mList holds. After a
        // failed read, mList is still the initial empty list.
        getContacts();
        setData();
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // -1 means no contact starts with that letter, so the list is not scrolled.
                if (position != -1) {
                    lvList.setSelection(position);
                }
            }
        });
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Position indexes mList directly, which is the same sorted list the adapter
                // shows. The name is trimmed and passed through VerifyUtil.filterEmoji, and the
                // phone is trimmed and passed through VerifyUtil.removeForNumber before being
                // returned.
                String name = VerifyUtil.filterEmoji(mList.get(position).getName().trim());
                String phone = VerifyUtil.removeForNumber(mList.get(position).getPhoneNumber().trim());
                intent.putExtra("contacts_name", name);
                intent.putExtra("contacts_phone", phone);
                intent.putExtra("position", getIntent().getIntExtra("position", 0));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 按拼音首字母排序并显示联系人
     */
    private void setData() {
        //自定义的排序
        characterParser = CharacterParser.getInstance();
        for (int i = 0; i < mList.size(); i++) {
            String pinyin = characterParser.getSelling(mList.get(i).getName());
            String sortString;
            // Example: a pinyin of "zhang" gives "Z", while an empty pinyin gives "#".
            if (pinyin.length() > 0) {
                sortString = pinyin.substring(0, 1).toUpperCase();
            } else {
                sortString = "#";
            }
            // A first character outside A to Z, such as a digit, also falls into the "#" group,
            // which the comparator then orders against the letters.
            if (sortString.matches("[A-Z]")) {
                mList.get(i).setSortLetters(sortString.toUpperCase());
            } else {
                mList.get(i).setSortLetters("#");
            }
        }
        // 根据a-z进行排序源数据
        pinyinComparator = new PinyinComparator();
        Collections.sort(mList, pinyinComparator);
        adapter = new SelectContactsAdapter(ChooseContactsActivity.this, mList);
        lvList.setAdapter(adapter);
    }

    /**
     * 获得联系人
     */
    private void getContacts() {
        try {
            // Any exception while reading is treated as a missing permission. The dialog's button
            // closes the screen.
            mList = GetNumber.getNumber(this);

        } catch (Exception e) {
            showAlertDialog("尚未获联系人权限，是否去设置打开相应权限？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();

                }
            }, true, this);

        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
