/*
 * Wraps the family date layout, rooted at a LinearLayout, with references to two text views, a
 * list and a TitleBar. inflate feeds bind, which either hands all four views to the private
 * constructor or throws a NullPointerException naming the first id it could not find under the
 * root.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.ixvanor.sqj.R;

public final class SqjActivityFamilyDateBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView address;

  public final RecyclerView recycler;

  public final TitleBar tbTitle;

  public final TextView title;

  /**
   * Called only from bind, so each field is set once from the same root.
   */
  private SqjActivityFamilyDateBinding(LinearLayout rootView, TextView address,
      RecyclerView recycler, TitleBar tbTitle, TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.recycler = recycler;
    this.tbTitle = tbTitle;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no layout params from a parent.
   */
  public static SqjActivityFamilyDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is added before bind runs, so
   * bind sees it already in place.
   */
  public static SqjActivityFamilyDateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sqj_activity_family_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SqjActivityFamilyDateBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Lookups go address, recycler, tb_title, title; the first null breaks out with id naming that
    // view.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new SqjActivityFamilyDateBinding((LinearLayout) rootView, address, recycler, tbTitle,
          title);
    }
    // The message is built from the resource name rather than the integer, so a missing title
    // reads as ...:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
