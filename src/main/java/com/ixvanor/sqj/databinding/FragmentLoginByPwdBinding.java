/*
 * Gives typed access to the views of the fragment_login_by_pwd layout: two EditText inputs for
 * account and password, a CheckBox, and several TextView controls. inflate creates the view tree,
 * attaches it to a parent only when asked, and passes the root to bind. bind can also be called
 * directly on an existing view. Ten IDs are checked in sequence, and the first one with no
 * matching view aborts binding with a NullPointerException.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class FragmentLoginByPwdBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot. bind casts the root to ConstraintLayout only after
     * every child has been found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView aboutBtn;

    @NonNull
    public final CheckBox checkXieyi;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final TextView privateBtn;

    @NonNull
    public final TextView tvCodeLogin;

    @NonNull
    public final TextView tvForgetPwd;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTourist;

    /**
     * Only bind calls this, after every lookup has returned a non-null view.
     */
    private FragmentLoginByPwdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutBtn,
            @NonNull CheckBox checkXieyi, @NonNull EditText etAccount, @NonNull EditText etPwd,
            @NonNull TextView privateBtn, @NonNull TextView tvCodeLogin, @NonNull TextView tvForgetPwd,
            @NonNull TextView tvRegister, @NonNull TextView tvSubmit, @NonNull TextView tvTourist) {
        this.rootView = rootView;
        this.aboutBtn = aboutBtn;
        this.checkXieyi = checkXieyi;
        this.etAccount = etAccount;
        this.etPwd = etPwd;
        this.privateBtn = privateBtn;
        this.tvCodeLogin = tvCodeLogin;
        this.tvForgetPwd = tvForgetPwd;
        this.tvRegister = tvRegister;
        this.tvSubmit = tvSubmit;
        this.tvTourist = tvTourist;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root has no container layout params until
     * the caller adds it somewhere.
     */
    @NonNull
    public static FragmentLoginByPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginByPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation, so the returned view is the layout root and
        // not parent. Attachment, if requested, happens separately below.
        View root = inflater.inflate(R.layout.fragment_login_by_pwd, parent, false);
        // A true flag with a null parent makes the addView call throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginByPwdBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so that after a break the exception message can name the
        // view that was missing.
        int id;
        // Lookups run in the order shown. A break on the first null skips the rest, and only that
        // one ID is reported. A view of the wrong type for its cast raises ClassCastException
        // instead.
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

            id = R.id.tv_forget_pwd;
            TextView tvForgetPwd = (TextView) rootView.findViewById(id);
            if (tvForgetPwd == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = (TextView) rootView.findViewById(id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = (TextView) rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_tourist;
            TextView tvTourist = (TextView) rootView.findViewById(id);
            if (tvTourist == null) {
                break missingId;
            }

            // Runs only after all ten views were found. The ConstraintLayout cast of the root
            // happens here, last.
            return new FragmentLoginByPwdBinding((ConstraintLayout) rootView, aboutBtn,
                    checkXieyi, etAccount, etPwd, privateBtn, tvCodeLogin, tvForgetPwd, tvRegister,
                    tvSubmit, tvTourist);
        }
        // Only a break reaches this point. The ID left in id is resolved to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
