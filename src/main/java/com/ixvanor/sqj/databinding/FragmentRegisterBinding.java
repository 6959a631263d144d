/*
 * Gives typed access to the views of the fragment_register layout, whose root is a ScrollView. It
 * holds account, code, password and confirm-password inputs, a CountdownView, a CheckBox and
 * TextView controls. inflate builds the layout and hands its root to bind. bind can also be used
 * on its own for an existing tree. bind resolves ten IDs in order and throws a
 * NullPointerException naming the first one that has no view.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.diskkiller.widget.view.ClearEditText;
import com.diskkiller.widget.view.CountdownView;
import com.ixvanor.sqj.R;

public final class FragmentRegisterBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to ScrollView, so a layout with another root type
     * fails with ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView aboutBtn;

    @NonNull
    public final CheckBox checkXieyi;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final ClearEditText etCode;

    @NonNull
    public final EditText etConfirmPwd;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final TextView privateBtn;

    @NonNull
    public final TextView tvCodeLogin;

    @NonNull
    public final CountdownView tvGetCode;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private so that a binding exists only after bind has found all ten views.
     */
    private FragmentRegisterBinding(@NonNull ScrollView rootView, @NonNull TextView aboutBtn,
            @NonNull CheckBox checkXieyi, @NonNull EditText etAccount, @NonNull ClearEditText etCode,
            @NonNull EditText etConfirmPwd, @NonNull EditText etPwd, @NonNull TextView privateBtn,
            @NonNull TextView tvCodeLogin, @NonNull CountdownView tvGetCode, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.aboutBtn = aboutBtn;
        this.checkXieyi = checkXieyi;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.etConfirmPwd = etConfirmPwd;
        this.etPwd = etPwd;
        this.privateBtn = privateBtn;
        this.tvCodeLogin = tvCodeLogin;
        this.tvGetCode = tvGetCode;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no container layout params are applied and nothing is
     * attached.
     */
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives the root its layout params while
        // keeping the returned view as the layout root. bind needs that root, not parent, to find
        // the children.
        View root = inflater.inflate(R.layout.fragment_register, parent, false);
        // Needs a non-null parent when true; a null parent makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so that its last value, the ID that failed, is available
        // after the break.
        int id;
        // Each step assigns id, looks up the view and breaks on null. Later lookups are skipped,
        // so only the first missing ID in this order is reported. A mismatched view type raises
        // ClassCastException instead.
        missingId: {
            id = R.id.about_btn;
            TextView aboutBtn = (TextView) rootView.findViewById(id);
            if (aboutBtn == null) {
                break missingId;
            }

            id = R.id.check_xieyi;
            CheckBox checkXieyi = (CheckBox) rootView.findViewById(id);
            if (checkXieyi == null) {
                break missingId;
            }

            id = R.id.et_account;
            EditText etAccount = (EditText) rootView.findViewById(id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.et_code;
            ClearEditText etCode = (ClearEditText) rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_confirm_pwd;
            EditText etConfirmPwd = (EditText) rootView.findViewById(id);
            if (etConfirmPwd == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            EditText etPwd = (EditText) rootView.findViewById(id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.private_btn;
            TextView privateBtn = (TextView) rootView.findViewById(id);
            if (privateBtn == null) {
                break missingId;
            }

            id = R.id.tv_code_login;
            TextView tvCodeLogin = (TextView) rootView.findViewById(id);
            if (tvCodeLogin == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            CountdownView tvGetCode = (CountdownView) rootView.findViewById(id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = (TextView) rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The root is cast to ScrollView here.
            return new FragmentRegisterBinding((ScrollView) rootView, aboutBtn, checkXieyi,
                    etAccount, etCode, etConfirmPwd, etPwd, privateBtn, tvCodeLogin, tvGetCode,
                    tvSubmit);
        }
        // Only reached by a break. The numeric ID is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
