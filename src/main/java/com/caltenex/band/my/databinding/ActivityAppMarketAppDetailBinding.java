/*
 * Looks up every view of the app-detail layout by id once and keeps typed references, so screen
 * code reads fields instead of calling findViewById. inflate builds the layout and passes it to
 * bind. bind checks each id in turn and either returns a binding that holds all the views,
 * including a nested binding for the included app-info block, or throws naming the first id it
 * could not find.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.squirrelhealth.R;

/**
 * Holds the views of activity_app_market_app_detail.
 */
public final class ActivityAppMarketAppDetailBinding implements ViewBinding {
  /**
   * The layout's top view; the cast in bind means the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivBack;

  @NonNull
  public final View ivUninstallMenu;

  /**
   * A binding of its own for the included block, built from the included view by
   * LayoutAppMarketAppInfoBinding.bind.
   */
  @NonNull
  public final LayoutAppMarketAppInfoBinding includeAppInfo;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final RecyclerView rcvPreview;

  @NonNull
  public final TextView tvDeveloperLabel;

  @NonNull
  public final TextView tvDeveloper;

  @NonNull
  public final TextView tvVersionLabel;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvReleaseDateLabel;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvChangelog;

  @NonNull
  public final View btnDownload;

  @NonNull
  public final View btnInstall;

  @NonNull
  public final View installedView;

  @NonNull
  public final View btnUninstall;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvProgressState;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private ActivityAppMarketAppDetailBinding(@NonNull LinearLayout root,
      @NonNull View ivBack,
      @NonNull View ivUninstallMenu,
      @NonNull LayoutAppMarketAppInfoBinding includeAppInfo,
      @NonNull TextView tvIntro,
      @NonNull RecyclerView rcvPreview,
      @NonNull TextView tvDeveloperLabel,
      @NonNull TextView tvDeveloper,
      @NonNull TextView tvVersionLabel,
      @NonNull TextView tvVersionName,
      @NonNull TextView tvReleaseDateLabel,
      @NonNull TextView tvReleaseDate,
      @NonNull TextView tvChangelog,
      @NonNull View btnDownload,
      @NonNull View btnInstall,
      @NonNull View installedView,
      @NonNull View btnUninstall,
      @NonNull ProgressBar pbProgress,
      @NonNull TextView tvProgressState) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivUninstallMenu = ivUninstallMenu;
    this.includeAppInfo = includeAppInfo;
    this.tvIntro = tvIntro;
    this.rcvPreview = rcvPreview;
    this.tvDeveloperLabel = tvDeveloperLabel;
    this.tvDeveloper = tvDeveloper;
    this.tvVersionLabel = tvVersionLabel;
    this.tvVersionName = tvVersionName;
    this.tvReleaseDateLabel = tvReleaseDateLabel;
    this.tvReleaseDate = tvReleaseDate;
    this.tvChangelog = tvChangelog;
    this.btnDownload = btnDownload;
    this.btnInstall = btnInstall;
    this.installedView = installedView;
    this.btnUninstall = btnUninstall;
    this.pbProgress = pbProgress;
    this.tvProgressState = tvProgressState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAppMarketAppDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without anything to resolve its own layout_ attributes
    // against, so those attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppMarketAppDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false, so the parent only supplies layout params. The view is
    // added by hand below when asked, and bind runs on it either way.
    View root = inflater.inflate(R.layout.activity_app_market_app_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppMarketAppDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so when a lookup fails the code after the block knows which id
    // to report.
    int id;
    // Any break leaves this block and falls through to the exception below; reaching the return
    // means every view was found. The label shares its name with the String below, which Java
    // allows because labels have their own namespace.
    missingId: {
      id = R.id.iv_back;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_uninstall_menu;
      View ivUninstallMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivUninstallMenu == null) {
        break missingId;
      }

      id = R.id.include_app_info;
      View includeAppInfoView = ViewBindings.findChildViewById(rootView, id);
      if (includeAppInfoView == null) {
        break missingId;
      }
      // Binding the included view here means a view missing inside it fails in that class's own
      // bind, before the remaining lookups run.
      LayoutAppMarketAppInfoBinding includeAppInfo = LayoutAppMarketAppInfoBinding.bind(includeAppInfoView);

      id = R.id.tv_intro;
      // findChildViewById is generic, so the found view is cast to TextView here; a view of
      // another type with this id would throw ClassCastException.
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.rcv_preview;
      RecyclerView rcvPreview = ViewBindings.findChildViewById(rootView, id);
      if (rcvPreview == null) {
        break missingId;
      }

      id = R.id.tv_developer_label;
      TextView tvDeveloperLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloperLabel == null) {
        break missingId;
      }

      id = R.id.tv_developer;
      TextView tvDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloper == null) {
        break missingId;
      }

      id = R.id.tv_version_label;
      TextView tvVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionLabel == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tv_release_date_label;
      TextView tvReleaseDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      TextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_changelog;
      TextView tvChangelog = ViewBindings.findChildViewById(rootView, id);
      if (tvChangelog == null) {
        break missingId;
      }

      id = R.id.btn_download;
      View btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_install;
      View btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.installed_view;
      View installedView = ViewBindings.findChildViewById(rootView, id);
      if (installedView == null) {
        break missingId;
      }

      id = R.id.btn_uninstall;
      View btnUninstall = ViewBindings.findChildViewById(rootView, id);
      if (btnUninstall == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_state;
      TextView tvProgressState = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressState == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many share a type, so
      // a swapped pair would still compile.
      return new ActivityAppMarketAppDetailBinding((LinearLayout) rootView, ivBack, ivUninstallMenu, includeAppInfo, tvIntro, rcvPreview, tvDeveloperLabel, tvDeveloper, tvVersionLabel, tvVersionName, tvReleaseDateLabel, tvReleaseDate, tvChangelog, btnDownload, btnInstall, installedView, btnUninstall, pbProgress, tvProgressState);
    }
    // Turns the numeric id into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
