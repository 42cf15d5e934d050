/*
 * Wraps the fragment_word_main layout so callers get typed references instead of calling
 * findViewById. inflate builds the view tree and passes its root to bind. bind looks up each
 * required child by id and hands every found view to the private constructor, which stores them in
 * public final fields next to the root RelativeLayout. Since the constructor is private, instances
 * come only from inflate or bind. If a layout change drops or renames one of these ids, bind fails
 * with an exception naming that id, rather than a field being null later.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.squirrelhealth.R;
import com.google.android.material.tabs.TabLayout;

/** fragment_word_main 布局的视图绑定。 */
public final class FragmentWordMainBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it receives to RelativeLayout, so
   * binding any other root view type throws ClassCastException.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final Button btnAddBand;

  @NonNull public final Button btnScanDevice;

  @NonNull public final ImageView ivNotLogin;

  @NonNull public final ImageView ivVersionOpen;

  @NonNull public final LinearLayout llAddDeviceHint;

  /**
   * Held as a RelativeLayout despite its prefix. The view found under ll_book_ist is assigned to
   * this type, so the layout element must be a RelativeLayout.
   */
  @NonNull public final RelativeLayout llBookIst;

  @NonNull public final LinearLayout llDeviceConnected;

  @NonNull public final LinearLayout llMyBook;

  /**
   * RecyclerView for the book list. Its layout manager and adapter are left for the owning screen
   * to set.
   */
  @NonNull public final RecyclerView rcvBookList;

  @NonNull public final RecyclerView rcvVersionList;

  @NonNull public final RelativeLayout rlAddDevice;

  @NonNull public final RelativeLayout rlBookVersion;

  @NonNull public final RelativeLayout rlNoDevice;

  @NonNull public final RelativeLayout rlNotLogin;

  @NonNull public final RelativeLayout rlVersion;

  @NonNull public final RelativeLayout rlWordBooks;

  @NonNull public final TabLayout tlTab;

  @NonNull public final TextView tvBookVersion;

  @NonNull public final TextView tvWordRecitationTitle;

  private FragmentWordMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddBand,
      @NonNull Button btnScanDevice, @NonNull ImageView ivNotLogin,
      @NonNull ImageView ivVersionOpen, @NonNull LinearLayout llAddDeviceHint,
      @NonNull RelativeLayout llBookIst, @NonNull LinearLayout llDeviceConnected,
      @NonNull LinearLayout llMyBook, @NonNull RecyclerView rcvBookList,
      @NonNull RecyclerView rcvVersionList, @NonNull RelativeLayout rlAddDevice,
      @NonNull RelativeLayout rlBookVersion, @NonNull RelativeLayout rlNoDevice,
      @NonNull RelativeLayout rlNotLogin, @NonNull RelativeLayout rlVersion,
      @NonNull RelativeLayout rlWordBooks, @NonNull TabLayout tlTab,
      @NonNull TextView tvBookVersion, @NonNull TextView tvWordRecitationTitle) {
    this.rootView = rootView;
    this.btnAddBand = btnAddBand;
    this.btnScanDevice = btnScanDevice;
    this.ivNotLogin = ivNotLogin;
    this.ivVersionOpen = ivVersionOpen;
    this.llAddDeviceHint = llAddDeviceHint;
    this.llBookIst = llBookIst;
    this.llDeviceConnected = llDeviceConnected;
    this.llMyBook = llMyBook;
    this.rcvBookList = rcvBookList;
    this.rcvVersionList = rcvVersionList;
    this.rlAddDevice = rlAddDevice;
    this.rlBookVersion = rlBookVersion;
    this.rlNoDevice = rlNoDevice;
    this.rlNotLogin = rlNotLogin;
    this.rlVersion = rlVersion;
    this.rlWordBooks = rlWordBooks;
    this.tlTab = tlTab;
    this.tvBookVersion = tvBookVersion;
    this.tvWordRecitationTitle = tvWordRecitationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received.
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes therefore get no LayoutParams from a
   * container until the caller adds it to one.
   */
  @NonNull
  public static FragmentWordMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and the view is attached by hand below. With a parent present,
    // the inflater still builds the root's LayoutParams from that parent.
    View root = inflater.inflate(R.layout.fragment_word_main, parent, false);
    // attachToParent set to true requires a non-null parent, because parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordMainBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. id still
    // holds the resource id whose view was not found, so the code after the block can report it.
    missingId: {
      id = R.id.btn_add_band;
      // Searches the views under rootView for this id. A null result means the inflated layout has
      // no such view.
      Button btnAddBand = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBand == null) {
        break missingId;
      }

      id = R.id.btn_scan_device;
      Button btnScanDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnScanDevice == null) {
        break missingId;
      }

      id = R.id.iv_not_login;
      ImageView ivNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivNotLogin == null) {
        break missingId;
      }

      id = R.id.iv_version_open;
      ImageView ivVersionOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionOpen == null) {
        break missingId;
      }

      id = R.id.ll_add_device_hint;
      LinearLayout llAddDeviceHint = ViewBindings.findChildViewById(rootView, id);
      if (llAddDeviceHint == null) {
        break missingId;
      }

      id = R.id.ll_book_ist;
      RelativeLayout llBookIst = ViewBindings.findChildViewById(rootView, id);
      if (llBookIst == null) {
        break missingId;
      }

      id = R.id.ll_device_connected;
      LinearLayout llDeviceConnected = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceConnected == null) {
        break missingId;
      }

      id = R.id.ll_my_book;
      LinearLayout llMyBook = ViewBindings.findChildViewById(rootView, id);
      if (llMyBook == null) {
        break missingId;
      }

      id = R.id.rcv_book_list;
      RecyclerView rcvBookList = ViewBindings.findChildViewById(rootView, id);
      if (rcvBookList == null) {
        break missingId;
      }

      id = R.id.rcv_version_list;
      RecyclerView rcvVersionList = ViewBindings.findChildViewById(rootView, id);
      if (rcvVersionList == null) {
        break missingId;
      }

      id = R.id.rl_add_device;
      RelativeLayout rlAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlAddDevice == null) {
        break missingId;
      }

      id = R.id.rl_book_version;
      RelativeLayout rlBookVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlBookVersion == null) {
        break missingId;
      }

      id = R.id.rl_no_device;
      RelativeLayout rlNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlNoDevice == null) {
        break missingId;
      }

      id = R.id.rl_not_login;
      RelativeLayout rlNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlNotLogin == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.rl_word_books;
      RelativeLayout rlWordBooks = ViewBindings.findChildViewById(rootView, id);
      if (rlWordBooks == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tv_book_version;
      TextView tvBookVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvBookVersion == null) {
        break missingId;
      }

      id = R.id.tv_word_recitation_title;
      TextView tvWordRecitationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWordRecitationTitle == null) {
        break missingId;
      }

      // All twenty lookups succeeded, so the instance is complete. The cast fixes the root type to
      // RelativeLayout.
      return new FragmentWordMainBinding((RelativeLayout) rootView, btnAddBand, btnScanDevice,
          ivNotLogin, ivVersionOpen, llAddDeviceHint, llBookIst, llDeviceConnected, llMyBook,
          rcvBookList, rcvVersionList, rlAddDevice, rlBookVersion, rlNoDevice, rlNotLogin, rlVersion,
          rlWordBooks, tlTab, tvBookVersion, tvWordRecitationTitle);
    }
    // Converts the numeric id into its full resource name, for example the package-qualified
    // id/btn_scan_device when that button is missing, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
