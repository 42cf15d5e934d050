/*
 * Shows the details of one app-market app version and drives its download, install and uninstall
 * controls. start() passes a version id. onDataReady() hands that id to the presenter and asks it
 * to load the details. The presenter then calls back through AppMarketDetailView: once to fill the
 * texts, logo and preview strip, and repeatedly to switch between the download button, the install
 * button, a progress bar and the installed state. Most progress and result callbacks are posted to
 * pbProgress, so their view changes run on the UI thread's message queue. The presenter is
 * released in onDestroy.
 */
package com.caltenex.band.my.device.appmarket;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.databinding.ActivityAppMarketAppDetailBinding;
import com.caltenex.band.my.device.appmarket.adapter.AppMarketAppPreviewAdapter;
import com.caltenex.band.my.device.appmarket.model.AppMarketAppDetailResp;
import com.caltenex.band.squirrelhealth.R;
import com.dravelio.dafit.module.common.baseui.BaseCustomConfirmDialog;
import com.dravelio.dafit.module.common.baseui.BaseVBActivity;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import presenter.AppMarketDetailPresenter;
import presenter.AppMarketDetailView;

import util.AppContext;
import util.CollectionUtils;
import util.DateUtils;
import util.DensityUtils;
import util.ToastUtils;

public class AppMarketAppDetailActivity extends BaseVBActivity<ActivityAppMarketAppDetailBinding> implements AppMarketDetailView {
    /**
     * The Intent extra that carries the version id from start() to onDataReady().
     */
    private static final String KEY_VERSION_ID = "key_version_id";

    /**
     * The presenter receives this activity as its view, and every state change it reports comes
     * back through the overridden callbacks below.
     */
    private final AppMarketDetailPresenter appMarketDetailPresenter = new AppMarketDetailPresenter(this);

    public static void start(Context context, int versionId) {
        Intent intent = new Intent();
        intent.putExtra(KEY_VERSION_ID, versionId);
        intent.setClass(context, AppMarketAppDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityAppMarketAppDetailBinding inflateBinding() {
        return ActivityAppMarketAppDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onViewBound() {
        binding.ivBack.setOnClickListener(this::onCloseClick);
        binding.btnUninstall.setOnClickListener(this::onUninstallClick);
        binding.ivUninstallMenu.setOnClickListener(this::onUninstallMenuClick);
        binding.btnDownload.setOnClickListener(this::onDownloadClick);
        binding.btnInstall.setOnClickListener(this::onInstallClick);
    }

    @Override
    protected void onDataReady() {
        super.onDataReady();
        // When the extra is missing, -1 is passed to the presenter unchanged.
        int versionId = getIntent().getIntExtra(KEY_VERSION_ID, -1);
        appMarketDetailPresenter.setVersionId(versionId);
        appMarketDetailPresenter.loadDetail();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onUninstallClick(View view) {
        showUninstallDialog();
    }

    private void onUninstallMenuClick(View view) {
        showUninstallDialog();
    }

    private void onDownloadClick(View view) {
        appMarketDetailPresenter.toggleDownload();
    }

    private void onInstallClick(View view) {
        // Install hides the uninstall button and then makes the same presenter call as Download.
        binding.btnUninstall.setVisibility(View.INVISIBLE);
        appMarketDetailPresenter.toggleDownload();
    }

    /**
     * Shows only the download button and hides the progress views; it does not hide the install or
     * uninstall buttons.
     */
    private void showDownloadButton() {
        binding.btnDownload.setVisibility(View.VISIBLE);
        binding.tvProgressState.setVisibility(View.INVISIBLE);
        binding.pbProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides everything first so that the install button is the only control left visible.
     */
    private void showInstallButton() {
        hideAllButtons();
        binding.btnInstall.setVisibility(View.VISIBLE);
        binding.tvProgressState.setVisibility(View.INVISIBLE);
        binding.pbProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * The label is the percent followed by the downloading title, for example 42 gives "42% " plus
     * that string.
     */
    private void updateDownloadProgress(int progress) {
        binding.pbProgress.setProgress(progress);
        String progressTxt = progress + "% " + getString(R.string.device_app_market_state_downloading_title);
        binding.tvProgressState.setText(progressTxt);
    }

    /**
     * A null app part or a null version part is skipped, so each part of the screen fills
     * independently.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onAppDetailLoaded(AppMarketAppDetailResp.Data detail) {
        AppMarketAppDetailResp.AppBean app = detail.app;
        if (app != null) {
            binding.includeAppInfo.tvAppName.setText(app.name);
            binding.includeAppInfo.tvAppDescription.setMaxLines(2);
            binding.includeAppInfo.tvAppDescription.setText(app.description);
            binding.tvDeveloper.setText(app.developer);
            // The colon comes from here, not from the layout string.
            binding.tvDeveloperLabel.setText(getString(R.string.device_app_market_developer_label) + ":");
            // A null intro is shown as empty text.
            binding.tvIntro.setText(Html.fromHtml(app.intro == null ? "" : app.intro));

            // The logo is resized to a 50dp square and center-cropped. It is neither read from nor
            // written to Picasso's memory cache, so it is fetched each time.
            Picasso.get().load(app.logo).resize(DensityUtils.dp2px(this, 50.0F), DensityUtils.dp2px(this, 50.0F)).centerCrop()
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .placeholder(R.drawable.shape_net_img_placeholder)
                    .into(binding.includeAppInfo.ivAppLogo);
        }

        AppMarketAppDetailResp.VersionBean version = detail.version;
        if (version != null) {
            binding.includeAppInfo.tvAppSize.setText(version.getBinSizeWithUnit());
            binding.tvVersionName.setText(version.version_name);
            binding.tvVersionLabel.setText(getString(R.string.device_app_market_version_label) + ":");
            // release_time is treated as seconds. Multiplying by 1000L gives milliseconds as a
            // long, for example 86400 becomes 86,400,000.
            String releaseDate = DateUtils.format(version.release_time * 1000L, "yyyy.MM.dd");
            binding.tvReleaseDate.setText(releaseDate);
            binding.tvReleaseDateLabel.setText(getString(R.string.device_app_market_release_date_label) + ":");

            String changelog = version.changelog;
            // A changelog that hasText rejects is shown as "--".
            if (!CollectionUtils.hasText(changelog)) {
                changelog = "--";
            }

            binding.tvChangelog.setText(Html.fromHtml(changelog));

            // The preview strings are shown in a horizontal list, and a new adapter is set on each
            // detail load.
            LinearLayoutManager linearLayoutManager =
                    new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.rcvPreview.setLayoutManager(linearLayoutManager);
            BaseQuickAdapter<String, BaseViewHolder> previewAdapter = new AppMarketAppPreviewAdapter();
            previewAdapter.setNewData(version.preview);
            binding.rcvPreview.setAdapter(previewAdapter);
        }
    }

    @Override
    public void onOutOfMemory() {
        ToastUtils.showToastRes(AppContext.get(), R.string.common_device_no_memory_tips);
    }

    @Override
    public void onDeviceDisconnected() {
        ToastUtils.showToastRes(AppContext.get(), R.string.common_device_disconnected_tips);
    }

    @Override
    public void onNetworkError() {
        // Posted to pbProgress, so the toast is shown from the UI thread's queue.
        binding.pbProgress.post(this::showNetworkDisconnected);
    }

    /**
     * Resets the bar to 0 with the downloading drawable and the text "0% downloading", and hides
     * both action buttons.
     */
    @Override
    public void onDownloadStarted() {
        binding.btnDownload.setVisibility(View.INVISIBLE);
        binding.btnInstall.setVisibility(View.INVISIBLE);
        binding.tvProgressState.setVisibility(View.VISIBLE);
        binding.pbProgress.setVisibility(View.VISIBLE);

        Drawable downloadProgressDrawable = getResources().getDrawable(R.drawable.progressbar_horizontal_app_market_downloading);
        binding.pbProgress.setProgressDrawable(downloadProgressDrawable);
        binding.pbProgress.setProgress(0);

        String progressTxt = "0% " + getString(R.string.device_app_market_state_downloading_title);
        binding.tvProgressState.setText(progressTxt);
    }

    @Override
    public void onDownloadProgress(int progress) {
        // Each progress value is posted separately, so updates are applied in the order they
        // arrive.
        binding.pbProgress.post(() -> updateDownloadProgress(progress));
    }

    @Override
    public void onDownloadCompleted() {
        binding.pbProgress.post(this::showInstallButton);
    }

    @Override
    public void onDownloadReset() {
        binding.pbProgress.post(this::showDownloadButton);
    }

    @Override
    public void onInstallStarted() {
        binding.btnDownload.setVisibility(View.INVISIBLE);
        binding.btnInstall.setVisibility(View.INVISIBLE);
        binding.pbProgress.setVisibility(View.VISIBLE);
        binding.tvProgressState.setVisibility(View.VISIBLE);

        Drawable installProgressDrawable = getResources().getDrawable(R.drawable.progressbar_horizontal_app_market_downloading);
        binding.pbProgress.setProgressDrawable(installProgressDrawable);
        binding.pbProgress.setProgress(0);

        String progressTxt = "0% " + getString(R.string.device_app_market_state_installing_title);
        binding.tvProgressState.setText(progressTxt);
    }

    /**
     * The text update is posted, but the bar itself is set directly in this call.
     */
    @Override
    public void onInstallProgress(int progress) {
        binding.pbProgress.post(() -> updateInstallProgress(progress));
        binding.pbProgress.setProgress(progress);
    }

    @Override
    public void onInstallSuccess() {
        binding.pbProgress.post(this::showInstalledTips);
    }

    @Override
    public void onInstallFailed() {
        binding.pbProgress.post(this::showInstallFailedDialog);
    }

    /**
     * The app name is read back from the name TextView, so it is whatever onAppDetailLoaded last
     * put there.
     */
    private void showInstallFailedDialog() {
        BaseCustomConfirmDialog dialog = new BaseCustomConfirmDialog(this);
        dialog.setContentText(getString(R.string.device_app_market_failed_installation_tips,
                binding.includeAppInfo.tvAppName.getText().toString())
        );
        dialog.show();
    }

    /**
     * Restores the installed layout, then confirms installation with a toast.
     */
    private void showInstalledTips() {
        resetButtons();
        ToastUtils.showToast(getApplicationContext(), getString(R.string.device_app_market_app_installed_tips));
    }

    /**
     * Mirrors updateDownloadProgress but uses the installing title and leaves the bar alone.
     */
    private void updateInstallProgress(int progress) {
        String progressTxt = progress + "% " + getString(R.string.device_app_market_state_installing_title);
        binding.tvProgressState.setText(progressTxt);
    }

    private void showNetworkDisconnected() {
        ToastUtils.showToastRes(getApplicationContext(), R.string.net_disonnected);
    }

    /**
     * Shows the uninstall button and the installed view and hides the progress views. The download
     * and install buttons keep their current visibility.
     */
    @Override
    public void resetButtons() {
        binding.btnUninstall.setVisibility(View.VISIBLE);
        binding.installedView.setVisibility(View.VISIBLE);
        binding.tvProgressState.setVisibility(View.INVISIBLE);
        binding.pbProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides every control and the progress views, leaving nothing actionable on screen.
     */
    @Override
    public void hideAllButtons() {
        binding.btnUninstall.setVisibility(View.INVISIBLE);
        binding.installedView.setVisibility(View.INVISIBLE);
        binding.ivUninstallMenu.setVisibility(View.INVISIBLE);
        binding.btnDownload.setVisibility(View.INVISIBLE);
        binding.btnInstall.setVisibility(View.INVISIBLE);
        binding.tvProgressState.setVisibility(View.INVISIBLE);
        binding.pbProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * Uninstalling starts only when the user confirms the dialog.
     */
    private void showUninstallDialog() {
        BaseCustomConfirmDialog dialog = new BaseCustomConfirmDialog(this);
        dialog.setContentText(R.string.device_app_market_uninstalling_pop_tips);
        dialog.setConfirmListener(appMarketDetailPresenter::uninstall);
        dialog.show();
    }

    /**
     * Uses the unloading drawable and shows the title text alone, without a percent.
     */
    @Override
    public void showUninstalling() {
        binding.btnUninstall.setVisibility(View.INVISIBLE);
        binding.ivUninstallMenu.setVisibility(View.INVISIBLE);
        binding.installedView.setVisibility(View.INVISIBLE);
        binding.btnInstall.setVisibility(View.INVISIBLE);
        binding.tvProgressState.setVisibility(View.VISIBLE);
        binding.pbProgress.setVisibility(View.VISIBLE);

        Drawable uninstallProgressDrawable = getResources().getDrawable(R.drawable.progressbar_horizontal_app_market_unloading);
        binding.pbProgress.setProgressDrawable(uninstallProgressDrawable);
        binding.pbProgress.setProgress(0);

        binding.tvProgressState.setText(R.string.device_app_market_state_uninstalling_title);
    }

    @Override
    public void onUninstallSuccess() {
        ToastUtils.showToast(getApplicationContext(), getString(R.string.device_app_market_app_uninstalled_tips));
    }

    @Override
    public void onUninstallFailed() {
        ToastUtils.showToast(getApplicationContext(), getString(R.string.device_app_market_app_uninstall_failed_tips));
    }

    /**
     * Releases the presenter after the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        appMarketDetailPresenter.release();
    }
}
