/*
 * Opens a chat screen and hands the closing result back to the caller. The static open methods put
 * the target uid, session id, nickname, group and chat-room flags and chat object type into an
 * Intent, then start it for result with a callback. initView reads those extras back and passes
 * them as arguments to a single ChatFragment. When finishForResult is called, the date and logout
 * flag it sets come back through that callback to the caller's OnFinishResultListener.
 */
package com.ixvanor.sqj.ui.activity.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.diskkiller.base.BaseActivity;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.app.AppActivity;
import com.ixvanor.sqj.commom.IntentKey;
import com.ixvanor.sqj.push.bean.msg.ChatObjectType;

public class ChatActivity extends AppActivity {
    public static final String KEY_RECEIVER_ID            = "KEY_RECEIVER_ID";
    private static     final String KEY_RECEIVER_IS_GROUP  = "KEY_RECEIVER_IS_GROUP";

    private View  tootView;
    private ImageView iv_background;




    private String    mReceiverId;
    private boolean   mIsGroup;
    private boolean   mIsChatRoom;
    private int mChatObjectType;
    private   long targetUid;
    private   String sessionId;
    private   String nickName;



    public static void openChatRoom(final BaseActivity activity, final long uid, final String sessionId, final String nickName,OnFinishResultListener onFinishResultListener) {
        // Chat-room sessions carry a "g-" prefix: "123" becomes "g-123", while "g-123" is passed
        // unchanged. A null sessionId throws NullPointerException here.
        if(sessionId.startsWith("g-")){
            open(activity,uid,sessionId, nickName, ChatObjectType.NONE.getValue(), false, true,onFinishResultListener);
        }else {
            open(activity, uid, "g-"+sessionId, nickName, ChatObjectType.NONE.getValue(), false, true,onFinishResultListener);
        }
    }


    /**
     * Same prefix handling as openChatRoom, but with isGroup true and isChatRoom false, so only
     * one of the two flags is set for either kind of chat.
     */
    public static void openGroup(final BaseActivity activity,final long uid, final String sessionId, final String nickName, OnFinishResultListener onFinishResultListener) {
        if(sessionId.startsWith("g-")){
            open(activity,uid,sessionId, nickName, ChatObjectType.NONE.getValue(), true, false,onFinishResultListener);
        }else {
            open(activity, uid, "g-"+sessionId, nickName, ChatObjectType.NONE.getValue(), true, false,onFinishResultListener);
        }
    }

    /**
     * Unlike the group variants, the session id is not prefixed, and the chat object type is
     * SOCIAL_WORKER instead of NONE.
     */
    public static void openSocialWorker(final BaseActivity activity,final long uid, final String sessionId, final  String nickName, OnFinishResultListener onFinishResultListener) {
        open(activity, uid, sessionId, nickName, ChatObjectType.SOCIAL_WORKER.getValue(), false, false,onFinishResultListener);
    }

    /**
     * @param onFinishResultListener 回调接口，获取聊天页面关闭时传回来的信息。
     */
    public static void open(final BaseActivity activity, final long uid, final String sessionId, final String nickName, int chatObjectType, boolean isGroup, boolean isChatRoom, OnFinishResultListener onFinishResultListener) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra(IntentKey.TARGETUID, uid);
        intent.putExtra(IntentKey.SESSIONID, sessionId);
        intent.putExtra(IntentKey.NICKNAME, nickName);
        intent.putExtra(IntentKey.KEY_IS_GROUP, isGroup);
        intent.putExtra(IntentKey.KEY_IS_CHAT_ROOM, isChatRoom);
        intent.putExtra(IntentKey.KEY_CHAT_OBJECT_TYPE, chatObjectType);
        // The callback does nothing when no listener was given. Only RESULT_OK counts as success.
        // Any other code goes to onFail, including the cancelled result Android reports when the
        // activity closes without setResult.
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (onFinishResultListener == null) return;
            if (resultCode == Activity.RESULT_OK) {
                // These extra keys must match the ones written in finishForResult, or the listener
                // gets null and false.
                String date = data.getStringExtra("string_date");
                boolean logoutGroup = data.getBooleanExtra("logout_group", false);
                onFinishResultListener.onSucceed(date, logoutGroup);
            } else {
                onFinishResultListener.onFail();
            }
        });
    }

    /**
     * This is the only shown path that reports RESULT_OK, so callers receive onSucceed only when
     * the chat screen is closed through this method.
     */
    public void finishForResult(String date, boolean logoutGroup) {
        setResult(Activity.RESULT_OK, new Intent().putExtra("string_date", date).putExtra("logout_group", logoutGroup));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initView() {
        setTitle("");//标题置空
        //get IntentKey
        targetUid = getLong(IntentKey.TARGETUID, 0);
        sessionId = getString(IntentKey.SESSIONID);
        nickName = getString(IntentKey.NICKNAME);
        mIsGroup = getBoolean(IntentKey.KEY_IS_GROUP);
        mIsChatRoom = getBoolean(IntentKey.KEY_IS_CHAT_ROOM);
        mChatObjectType = getInt(IntentKey.KEY_CHAT_OBJECT_TYPE);

        // After the activity is recreated, the fragment manager restores the fragment under this
        // tag. Looking it up first stops a second ChatFragment from being added on top of it.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("ChatFragment");
        if (fragment == null) {
            fragment = new ChatFragment();
            // create
            Bundle extras = new Bundle();
            extras.putString(KEY_RECEIVER_ID, mReceiverId);
            extras.putLong(IntentKey.TARGETUID, targetUid);
            extras.putString(IntentKey.SESSIONID, sessionId);
            extras.putString(IntentKey.NICKNAME, nickName);
            extras.putBoolean(IntentKey.KEY_IS_GROUP, mIsGroup);
            extras.putBoolean(IntentKey.KEY_IS_CHAT_ROOM, mIsChatRoom);
            extras.putInt(IntentKey.KEY_CHAT_OBJECT_TYPE, mChatObjectType);
            fragment.setArguments(extras);
            // The container id must exist in the activity_message layout returned by getLayoutId.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.lay_container, fragment, "ChatFragment")
                    .commit();
        }
    }





    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initData() {
    }
    /**
     * onFail has an empty default, so callers only need to implement onSucceed when they don't
     * care about cancellation.
     */
    public interface OnFinishResultListener {
        void onSucceed(String date, boolean logoutGroup);

        default void onFail() {
        }
    }
}
