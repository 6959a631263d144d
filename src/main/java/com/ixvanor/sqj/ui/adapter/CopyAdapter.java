/*
 * Always reports ten rows, whatever data the String-typed base holds. Each row is inflated from
 * copy_item, and nothing is bound to it because onBindView is empty.
 */
package com.ixvanor.sqj.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.diskkiller.base.BaseAdapter;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.app.AppAdapter;

public final class CopyAdapter extends AppAdapter<String> {

    public CopyAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @Override
    public int getItemCount() {
        // The count is fixed at ten and never reads the data list.
        return 10;
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private ViewHolder() {
            super(R.layout.copy_item);
        }

        @Override
        public void onBindView(int position) {

        }
    }
}
