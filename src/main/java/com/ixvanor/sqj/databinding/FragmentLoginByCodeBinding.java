/*
 * Gives typed access to the views of the fragment_login_by_code layout, so callers can reach them
 * without looking them up again. A caller either uses inflate, which builds the layout, adds it to
 * a parent if asked and hands the root to bind, or calls bind on a view it already has. bind finds
 * ten child views by ID, in a fixed order, and creates the binding only when every one is found.
 * Otherwise it throws a NullPointerException that names the first missing ID.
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

import com.diskkiller.widget.view.ClearEditText;
import com.diskkiller.widget.view.CountdownView;
import com.ixvanor.sqj.R;

public final class FragmentLoginByCodeBinding implements ViewBinding {
    /**
     * The layout root stays private and is reached only through getRoot. bind casts the view it is
     * given to ConstraintLayout, so a root of any other type fails with ClassCastException.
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
    public final ClearEditText etCode;

    @NonNull
    public final TextView privateBtn;

    @NonNull
    public final CountdownView tvGetCode;

    @NonNull
    public final TextView tvPwdLogin;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTourist;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null.
     */
    private FragmentLoginByCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutBtn,
            @NonNull CheckBox checkXieyi, @NonNull EditText etAccount, @NonNull ClearEditText etCode,
            @NonNull TextView privateBtn, @NonNull CountdownView tvGetCode, @NonNull TextView tvPwdLogin,
            @NonNull TextView tvRegister, @NonNull TextView tvSubmit, @NonNull TextView tvTourist) {
        this.rootView = rootView;
        this.aboutBtn = aboutBtn;
        this.checkXieyi = checkXieyi;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.privateBtn = privateBtn;
        this.tvGetCode = tvGetCode;
        this.tvPwdLogin = tvPwdLogin;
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
     * With no parent, the root gets no layout params from a container and is not attached
     * anywhere. The caller places getRoot() itself.
     */
    @NonNull
    public static FragmentLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root take its layout params from parent without being
        // added to it. The manual addView below keeps the return value equal to the layout root:
        // with true, LayoutInflater would return parent instead, and bind would then search the
        // wrong view.
        View root = inflater.inflate(R.layout.fragment_login_by_code, parent, false);
        // If attachToParent is true and parent is null, this call throws a NullPointerException,
        // so that combination needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginByCodeBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the ID of the
        // lookup that failed.
        int id;
        // Each step sets id before its lookup and breaks out on null. If about_btn and et_code are
        // both absent, only about_btn is reported. A view whose type differs from its cast raises
        // ClassCastException, not this error.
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

            id = R.id.private_btn;
            TextView privateBtn = (TextView) rootView.findViewById(id);
            if (privateBtn == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            CountdownView tvGetCode = (CountdownView) rootView.findViewById(id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_pwd_login;
            TextView tvPwdLogin = (TextView) rootView.findViewById(id);
            if (tvPwdLogin == null) {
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

            // Reached only when all ten lookups found a view.
            return new FragmentLoginByCodeBinding((ConstraintLayout) rootView, aboutBtn, checkXieyi,
                    etAccount, etCode, privateBtn, tvGetCode, tvPwdLogin, tvRegister, tvSubmit,
                    tvTourist);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
