/*
 * Data for one group member that also serves as an @ mention span. It supplies the text to insert
 * and an alphabetic section letter for grouping.
 */
package com.ixvanor.sqj.bean;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;
import com.ixvanor.sqj.widget.edit.span.DataBindingSpan;

import java.util.Locale;

/**
 * 群成员（聊天室成员）；也作为输入框里 @ 的 span
 */
public class GroupMemberBean implements DataBindingSpan {

    public int userId;
    //"+"/"-" 表示添加/删除按钮
    public String nickname;
    public String userName;
    public String userNickName;
    public String residentAvatarUrl;
    public boolean isFriend;
    public boolean isChatRoomAdminUserId;
    public boolean isChatGroupUserId;
    public boolean isSelect;
    public boolean isAdd;

    /**
     * @ 在输入框中显示的文字
     */
    @Override
    public Spannable getSpannedName() {
        // A null nickname gives just "@"; otherwise the result is "@" followed by the nickname.
        return SpannableString.valueOf("@" + (userNickName == null ? "" : userNickName));
    }

    /**
     * 昵称拼音首字母（大写），不是字母时为 "#"
     */
    public String getSection() {
        if (TextUtils.isEmpty(userNickName)) {
            return "#";
        }
        // The nickname is turned into pinyin and its first character kept: "bob" gives "B", while
        // a nickname starting with a digit gives "#".
        String initial = String.valueOf(Pinyin.toPinyin(userNickName, "").charAt(0));
        return initial.matches("[a-zA-Z]") ? initial.toUpperCase(Locale.ROOT) : "#";
    }
}
