/*
 * Runs the word-book screen: dictionary tabs, a version picker panel and a grid of books that can
 * be downloaded. The presenter loads data and answers through the WordView callbacks: titles make
 * the first dictionary current and request its versions, versions pick a remembered or first entry
 * and request books, and books fill the grid. Selecting a tab or a version repeats that chain, and
 * the chosen version is remembered per dictionary title. Tapping a book that is not downloaded
 * asks for confirmation, then downloads each of its files with FileDownloader and marks and saves
 * the book once every file has completed, with a flag letting only one book download at a time.
 * Login and band-binding state decide which of three panels is visible.
 */
package com.caltenex.band.my.home.word;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.my.databinding.FragmentWordMainBinding;
import com.caltenex.band.my.device.scan.BandCaptureActivity;
import com.caltenex.band.my.device.scan.BandScanActivity;
import com.caltenex.band.my.home.device.permisisonexplain.PermissionRequestDialog;
import com.caltenex.band.my.home.word.activity.MyWordBookActivity;
import com.caltenex.band.my.home.word.activity.WordBookDetailActivity;
import com.caltenex.band.my.home.word.adapter.BookVersionAdapter;
import com.caltenex.band.my.home.word.adapter.WordBookAdapter;
import com.caltenex.band.my.home.word.model.entity.DictBookEntity;
import com.caltenex.band.my.home.word.model.reply.DictVersionReply;
import com.caltenex.band.my.home.word.widgets.CustomizedConfirmDialog;
import com.caltenex.band.my.home.word.widgets.SquirrelAccountBindDialog;
import com.caltenex.band.squirrelhealth.R;
import com.google.android.material.tabs.TabLayout;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.dravelio.classes.account.AccountActivity;
import com.dravelio.dafit.module.common.baseui.BaseVBFragment;

import app.dict.DictBookRepository;

import contract.WordView;

import download.DownloadQueue;

import helper.BookFileManager;
import helper.ImageRotator;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import nd.AccountManager;

import permission.PermissionUtils;

import presenter.WordPresenter;

import util.CollectionUtils;
import util.NetworkUtils;
import util.ToastUtils;

/**
 * 单词首页：词典分类、版本选择和词书下载
 */
public class WordMainFragment extends BaseVBFragment<FragmentWordMainBinding> implements WordView {

  /**
   * Attached to this fragment in initView; its callbacks drive the tab, version and book lists.
   */
  private final WordPresenter wordPresenter = new WordPresenter();
  private WordBookAdapter wordBookAdapter;
  /**
   * The presenter replaces this through setDisposable, and whichever composite is held at
   * onDestroy is the one disposed.
   */
  private CompositeDisposable disposable = new CompositeDisposable();
  private BookVersionAdapter bookVersionAdapter;
  private final DictBookRepository bookStore = new DictBookRepository();
  /**
   * Title of the dictionary whose versions and books are shown; also the key into
   * selectedVersions.
   */
  private String currentDict;
  /**
   * Tab positions are used directly as indexes into this list.
   */
  private List<String> dictTitles = new ArrayList<>();
  /**
   * Chosen version per dictionary title, stored as Object and cast back in showVersions; a null
   * entry is treated the same as no choice.
   */
  private final Map<String, Object> selectedVersions = new HashMap<>();
  /**
   * Set when a download is confirmed and cleared by the last file's completion, an error, a pause
   * or a failed network check; while set, taps on other undownloaded books are ignored.
   */
  private boolean downloading = false;
  /**
   * Adapter position of the book being downloaded, used by the listeners to refresh its grid cell.
   */
  private int downloadPosition;
  /**
   * Completed files of the current book, reset to zero when a download starts.
   */
  private int downloadedFiles;
  /**
   * Kept so repeated taps reuse one dialog; both dialog buttons null it, so the next tap builds a
   * new one.
   */
  private PermissionRequestDialog permissionDialog;

  /**
   * The bind check is only requested for a logged-in user; the answer comes back through
   * onAccountBindChecked.
   */
  private void checkAccountBindIfLoggedIn() {
    boolean isLogin = AccountManager.isLoggedIn();
    if (isLogin) {
      wordPresenter.checkAccountBind();
    }
  }

  public static WordMainFragment newInstance() {
    return new WordMainFragment();
  }

  @Override
  protected FragmentWordMainBinding inflateBinding() {
    return FragmentWordMainBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void initView() {
    super.initView();
    wordPresenter.attachView(this);
    binding.rlBookVersion.setOnClickListener(this::onVersionButtonClick);
    binding.llMyBook.setOnClickListener(this::onWordBookButtonClick);
    binding.btnAddBand.setOnClickListener(this::onScanButtonClick);
    binding.btnScanDevice.setOnClickListener(this::onCaptureButtonClick);
    initTabListener();
    initVersionList();
    initWordAdapter();
    // 90 degrees is the closed-panel angle that hideVersionPanel also uses.
    rotateArrow(90);
  }

  @Override
  protected void loadData() {
    super.loadData();
    // Login state decides which panel shows; loading the titles starts the tab, version and book
    // chain.
    wordPresenter.checkLoginState();
    this.wordPresenter.loadDictTitles();
  }

  private void openWordBook() {
    startActivity(MyWordBookActivity.createIntent(requireContext()));
  }

  private void initWordAdapter() {
    wordBookAdapter = new WordBookAdapter();
    binding.rcvBookList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
    binding.rcvBookList.setHasFixedSize(true);
    binding.rcvBookList.setAdapter(wordBookAdapter);
    wordBookAdapter.setOnItemClickListener(this::onBookItemClick);
  }

  private void initVersionList() {
    bookVersionAdapter = new BookVersionAdapter();
    binding.rcvVersionList.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.rcvVersionList.setAdapter(bookVersionAdapter);
    bookVersionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @SuppressLint("NotifyDataSetChanged")
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks on an empty list do nothing.
        int size = bookVersionAdapter.getItemCount();
        if (size > 0) {
          DictVersionReply.DictVersionBean checkedVersion = bookVersionAdapter.getItem(position);
          // If the item at the position is missing, versionCode stays null and books are requested
          // with a null code.
          String versionCode = null;
          if (checkedVersion != null) {
            versionCode = checkedVersion.getCode();
            binding.tvBookVersion.setText(checkedVersion.getName());
          }
          wordPresenter.loadBooks(currentDict, versionCode);
          //选中的版本
          selectedVersions.put(currentDict, checkedVersion);
          // Only the clicked item is left selected, and the whole list is refreshed because any
          // row's state may have changed.
          for (int i = 0; i < size; i++) {
            DictVersionReply.DictVersionBean bean = bookVersionAdapter.getItem(i);
            boolean selected = i == position;
            if (bean != null) {
              bean.setSelected(selected);
            }
          }
          bookVersionAdapter.notifyDataSetChanged();
          binding.rlVersion.setVisibility(View.GONE);
        }
      }
    });
  }

  private void initTabListener() {
    binding.tlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Any tab change closes the version panel and turns the arrow back.
        hideVersionPanel();
        int position = tab.getPosition();
        // Until setDictTitles has stored the titles, selecting a tab only closes the panel and
        // does not load anything.
        if (CollectionUtils.isNotEmpty(dictTitles)) {
          currentDict = dictTitles.get(position);
          wordPresenter.loadVersions(currentDict);
        }
        // requireNonNull throws if the tab has no text; titles containing the checked text start
        // the account bind check.
        String title = Objects.requireNonNull(tab.getText()).toString();
        if (CollectionUtils.hasText(title)) {
          if (title.contains("念念")) {
            checkAccountBindIfLoggedIn();
          }
        }

      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  @Override
  public void showDictTabs(List<String> dictTitles) {
    // New tabs are appended after any that already exist.
    binding.tlTab.setTabMode(TabLayout.MODE_AUTO);
    int size = dictTitles.size();
    for (int i = 0; i < size; i++) {
      String title = dictTitles.get(i);
      binding.tlTab.addTab(binding.tlTab.newTab().setText(title));
    }
  }

  @Override
  public void setDictTitles(List<String> dictTitles) {
    //默认选中第一个
    this.dictTitles = dictTitles;
    // Expects at least one title, since get(0) throws on an empty list; the first title becomes
    // current.
    String title = dictTitles.get(0);
    wordPresenter.loadVersions(title);
    currentDict = title;
  }

  @Override
  public void closeVersionPanel() {
    hideVersionPanel();
  }

  private void onVersionButtonClick(View view) {
    toggleVersionPanel();
  }

  private void onWordBookButtonClick(View view) {
    openWordBook();
  }

  private void onScanButtonClick(View view) {
    openBandScan();
  }

  private void onCaptureButtonClick(View view) {
    startActivity(BandCaptureActivity.newIntent(requireContext()));
  }

  private void openBandScan() {
    // With scan permissions the scan screen opens at once; otherwise an explanation dialog comes
    // first, and confirming it opens the scan screen as well.
    if (PermissionUtils.hasScanPermissions(requireContext())) {
      startActivity(BandScanActivity.newIntent(requireContext(), false));
    } else {
      if (permissionDialog == null) {
        permissionDialog = new PermissionRequestDialog(requireContext());
        permissionDialog.setOnMessageTypeClickListener(new PermissionRequestDialog.OnMessageTypeClickListener() {
          @Override
          public void onConfirm() {
            // 进入扫描界面
            startActivity(BandScanActivity.newIntent(requireContext(), false));
            permissionDialog.dismiss();
            permissionDialog = null;
          }

          @Override
          public void onClose() {
            // 直接关闭
            permissionDialog.dismiss();
            permissionDialog = null;
          }
        });
        permissionDialog.show();
      } else {
        permissionDialog.show();
      }
    }
  }

  private void onBookItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The cast assumes every item in the adapter is a DictBookEntity.
    DictBookEntity entity = (DictBookEntity) adapter.getItem(position);
    if (entity != null) {
      boolean downloaded = entity.getDownloaded();
      //未下载
      if (!downloaded) {
        //防止重复点击多次触发下载
        if (downloading) {
          return;
        }
        showDownloadConfirm(entity, position);
      } else {
        //已下载
        DictBookEntity dictBookEntity = wordBookAdapter.getItem(position);
        if (dictBookEntity != null) {
          int bookId = dictBookEntity.getBookId();
          startActivity(WordBookDetailActivity.createDetailIntent(requireContext(), bookId));
        }
      }
    }
  }

  private void showDownloadConfirm(DictBookEntity book, int position) {
    CustomizedConfirmDialog confirmDialog = new CustomizedConfirmDialog(requireContext());
    String dictName = book.getDictName();
    confirmDialog.setContent(String.format(getString(R.string.customized_download_confirm_content), dictName));
    confirmDialog.setOnMessageClickListener(new CustomizedConfirmDialog.OnMessageClickListener() {
      @Override
      public void onConfirm() {
        //保证同一时间段只有一本书在下载
        downloading = true;
        // The position is saved because the listeners refresh the cell by position rather than by
        // book.
        downloadPosition = position;
        downloadBook(book);
      }

      @Override
      public void onClose() {

      }
    });
    confirmDialog.show();
  }

  private void downloadBook(DictBookEntity book) {
    // Runs before the network check, so the book's files are removed even when the download does
    // not start.
    BookFileManager.deleteBookFiles(book);
    //判断网络
    boolean network = NetworkUtils.isConnected(requireContext());
    if (!network) {
      //网络断开
      downloading = false;
      ToastUtils.showToastRes(requireContext(), R.string.net_disonnected);
      return;
    }
    // Clears DownloadQueue before the new tasks start; onDestroy clears it the same way.
    DownloadQueue.getInstance().cancelAll();
    downloadedFiles = 0;
    List<String> dictUrls = book.getDictUrls();
    // A null or empty URL list starts no tasks.
    if (CollectionUtils.isNotEmpty(dictUrls)) {
      int size = dictUrls.size();
      for (int i = 0; i < size; i++) {
        String downloadUrl = dictUrls.get(i);
        Log.e("BookDownload", "DownloadUrl:" + downloadUrl);
        // File i of the book gets its own path from BookFileManager.
        String downloadFilePath = BookFileManager.getFilePath(book, i);
        Log.e("BookDownload", "DownloadFilePath:" + downloadFilePath);
        // Each URL becomes its own task with its own listener, and all of them share the book,
        // size and downloadedFiles.
        FileDownloader.getImpl()
          .create(downloadUrl)
          .setPath(downloadFilePath)
          .setListener(new FileDownloadListener() {
            // 下载完成
            @Override
            protected void completed(BaseDownloadTask task) {
              String path = task.getPath();
              // The presenter hears about every file as it finishes, before the check for whether
              // the whole book is done.
              wordPresenter.onBookDownloaded(book, path);
              // The book is downloaded once all of its files are.
              if (++downloadedFiles < size) {
                return;
              }
              downloading = false;
              wordPresenter.reportDownloaded(book);
              book.setIsDownloading(false);
              book.setDownloadProgress(100);
              book.setDownloaded(true);
              book.setServerDownloadTime(new Date().getTime());
              //刷新下载进度
              wordBookAdapter.notifyItemChanged(downloadPosition);
              //保存到本地
              bookStore.updateBook(book);
              ToastUtils.showToastRes(requireContext(), R.string.customized_download_book_success_hint);
              Log.e("BookDownload", "Completed:" + task);
            }

            // 等待下载
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
              Log.e("BookDownload", "Pending:SoFarBytes:" + soFarBytes + "TotalBytes:" + totalBytes);
            }

            // 下载进度
            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
              Log.e("BookDownload", "Progress:SoFarBytes:" + soFarBytes + "TotalBytes:" + totalBytes);
              book.setIsDownloading(true);
              // Multiplying by 100L keeps the product in long, so large files do not overflow:
              // 1,500,000,000 of 2,000,000,000 bytes gives 75.
              int progress = (int) (soFarBytes * 100L / totalBytes);
              //防止最后文件下载完成前，进度条达到100%
              if (progress >= book.getDownloadProgress() && progress <= 90) {
                book.setDownloadProgress(progress);
                wordBookAdapter.notifyItemChanged(downloadPosition);
              }
            }

            // 下载出错
            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
              // Only the flag and the bar are reset; downloadedFiles and the book's other tasks
              // are left as they are.
              downloading = false;
              book.setIsDownloading(false);
              book.setDownloadProgress(0);
              wordBookAdapter.notifyItemChanged(downloadPosition);
              ToastUtils.showToastRes(requireContext(), R.string.customized_download_book_fail_hint);
              Log.e("BookDownload", "Error:" + e.toString());
            }

            // 下载暂停
            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
              // A pause frees the flag so another book can be chosen, but leaves the book's
              // progress unchanged.
              downloading = false;
              Log.e("BookDownload", "Paused:SoFarBytes:" + soFarBytes + "TotalBytes:" + totalBytes);
            }

            // 下载警告
            @Override
            protected void warn(BaseDownloadTask task) {
              Log.e("BookDownload", "Warn:" + task.toString());
            }
          }).start();
      }
    }

  }

  @Override
  public void showBooks(List<DictBookEntity> dictBookEntityList) {
    // Replaces the whole grid list.
    wordBookAdapter.setNewData(dictBookEntityList);
  }

  private void toggleVersionPanel() {
    // Only VISIBLE and GONE are handled; an INVISIBLE panel is left as it is.
    if (binding.rlVersion.getVisibility() == View.VISIBLE) {
      hideVersionPanel();
    } else if (binding.rlVersion.getVisibility() == View.GONE) {
      binding.rlVersion.setVisibility(View.VISIBLE);
      // 270 degrees marks the open panel, 90 degrees the closed one.
      rotateArrow(270);
    }
  }

  private void hideVersionPanel() {
    binding.rlVersion.setVisibility(View.GONE);
    rotateArrow(90);
  }

  private void rotateArrow(int value) {
    ImageRotator.rotate(requireContext(), binding.ivVersionOpen, R.drawable.ic_continue, value);
  }

  @Override
  public void showVersions(String dictTitle, List<DictVersionReply.DictVersionBean> versionList) {
    bookVersionAdapter.setNewData(versionList);
    //选中的版本
    DictVersionReply.DictVersionBean dictVersionBean;
    // A remembered choice wins; otherwise the first version is used, which requires a non-empty
    // list.
    Object selectedVersion = selectedVersions.get(dictTitle);
    if (selectedVersion != null) {
      dictVersionBean = (DictVersionReply.DictVersionBean) selectedVersion;
    } else {
      dictVersionBean = versionList.get(0);
    }
    //将选中的版本显示在界面上
    if (dictVersionBean != null) {
      int size = versionList.size();
      for (int i = 0; i < size; i++) {
        DictVersionReply.DictVersionBean data = versionList.get(i);
        // Matching by code finds a remembered bean from an earlier list in the reloaded one, for
        // example after switching tabs and back.
        if (Objects.equals(data.getCode(), dictVersionBean.getCode())) {
          data.setSelected(true);
          bookVersionAdapter.notifyItemChanged(i);
        }
      }
      binding.tvBookVersion.setText(dictVersionBean.getName());
      // An empty title falls back to the first dictionary title.
      if (!TextUtils.isEmpty(dictTitle)) {
        wordPresenter.loadBooks(dictTitle, dictVersionBean.getCode());
      } else {
        wordPresenter.loadBooks(dictTitles.get(0), dictVersionBean.getCode());
      }
    }
  }

  @Override
  public void updateLoginState(boolean isLogin) {
    // Logged in with a band shows the books, logged in without one shows the no-device panel, and
    // logged out shows the login panel; exactly one of the three is visible.
    if (isLogin) {
      boolean hasBand = AccountManager.isBound();
      if (hasBand) {
        binding.rlWordBooks.setVisibility(View.VISIBLE);
        binding.rlNoDevice.setVisibility(View.GONE);
        binding.rlNotLogin.setVisibility(View.GONE);
      } else {
        binding.rlWordBooks.setVisibility(View.GONE);
        binding.rlNoDevice.setVisibility(View.VISIBLE);
        binding.rlNotLogin.setVisibility(View.GONE);
      }
    } else {
      binding.rlWordBooks.setVisibility(View.GONE);
      binding.rlNotLogin.setVisibility(View.VISIBLE);
      binding.rlNoDevice.setVisibility(View.GONE);
    }
  }

  @Override
  public void onAccountBindChecked(boolean isBound) {
    //如果未登录，显示绑定弹窗
    if (!isBound) {
      showAccountBindDialog();
    }
  }

  private void showAccountBindDialog() {
    SquirrelAccountBindDialog accountBindDialog = new SquirrelAccountBindDialog(requireContext());
    accountBindDialog.setOnMessageClickListener(new SquirrelAccountBindDialog.OnMessageClickListener() {
      @Override
      public void onBindAccount() {
        // Each of token and phone is added only when it has text: the first one added starts the
        // query with '?', a later one uses '&', and loginState=1 goes only with the phone, so with
        // both the query reads ?login_token=T&phone=P&loginState=1.
        String token = AccountManager.getToken();
        String phone = AccountManager.getPhone();
        String url = "https://sso.login.example/#/bind";
        if (CollectionUtils.hasText(token)) {
          url = url + "?login_token=" + token;
        }
        if (CollectionUtils.hasText(phone)) {
          url = url + (CollectionUtils.hasText(token) ? "&" : "?") + "phone=" + phone + "&loginState=1";
        }
        startActivity(AccountActivity.newIntent(requireContext(), url));
      }

      @Override
      public void onSkip() {
      }

      @Override
      public void onLogout() {
        //清除登录信息
        AccountManager.setLoggedIn(false);
      }

    });
    accountBindDialog.show();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Login state is checked again on every resume, so the panels follow any change made while the
    // screen was away.
    this.wordPresenter.checkLoginState();
  }

  @Override
  public void showNetworkError() {
    ToastUtils.showToastRes(requireContext(), R.string.net_disonnected);
  }

  @Override
  public void setDisposable(CompositeDisposable composite) {
    // The presenter's composite replaces the initial one and is the one disposed in onDestroy.
    this.disposable = composite;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Disposes the composite the presenter last supplied.
    this.disposable.dispose();
    // A book still downloading stops when the screen goes.
    DownloadQueue.getInstance().cancelAll();
  }
}
