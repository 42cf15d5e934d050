/*
 * Word recitation home screen that lists dictionary books by type and version and downloads a
 * book's files on tap. loadData asks the presenter for the types and all books, and the presenter
 * answers through the WordRecitationView methods, each step triggering the next. onDictCodesLoaded
 * picks the first code and loads its versions, showDictVersions picks the first version and loads
 * its books, and showBooks fills the grid. Tab and version clicks re-enter that chain at the
 * matching step, with currentDictCode carrying the type between them. A book tap downloads every
 * file of the book, tracks progress on its grid row and saves the entity once all files are done.
 */
package com.caltenex.band.my.home.word;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dict.DictBookRepository;
import app.word.dict.WordBookStorage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.my.databinding.FragmentWordRecitationMainBinding;
import com.caltenex.band.my.home.word.activity.MyWordBookActivity;
import com.caltenex.band.my.home.word.adapter.BookVersionAdapter;
import com.caltenex.band.my.home.word.adapter.WordBookAdapter;
import com.caltenex.band.my.home.word.model.entity.DictBookEntity;
import com.caltenex.band.my.home.word.model.reply.DictVersionReply;
import com.caltenex.band.squirrelhealth.R;
import com.google.android.material.tabs.TabLayout;
import com.dravelio.dafit.module.common.baseui.BaseVBFragment;

import view.WordRecitationView;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import download.DownloadManager;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import util.CollectionUtils;
import util.NetworkUtils;
import util.ToastUtils;

import wordbook.presenter.DictVersionPresenter;

public class WordRecitationMainFragment extends BaseVBFragment<FragmentWordRecitationMainBinding> implements WordRecitationView {

    private WordBookAdapter bookAdapter;

    private BookVersionAdapter versionAdapter;

    private final DictVersionPresenter presenter = new DictVersionPresenter();

    private CompositeDisposable disposables = new CompositeDisposable();

    private final DictBookRepository bookRepository = new DictBookRepository();

    /**
     * Runs parallel to the tabs: the tab at position i selects dictCodes.get(i), so both lists
     * must come in the same order.
     */
    private List<String> dictCodes = new ArrayList<>();
    /**
     * The type whose versions and books are shown; read again when a version is chosen.
     */
    private String currentDictCode;

    /**
     * Grid position of the book whose download started last. Download callbacks refresh this row.
     */
    private int selectedBookIndex;

    public static WordRecitationMainFragment newInstance() {
        return new WordRecitationMainFragment();
    }

    @Override
    protected FragmentWordRecitationMainBinding inflateBinding() {
        return FragmentWordRecitationMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();

        presenter.setView(this);

        binding.versionLayout.setOnClickListener(this::onVersionClick);
        binding.myWordBookButton.setOnClickListener(this::onMyBookClick);
        initTabs();
        initVersionList();
        initBookList();
    }

    private void initTabs() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                // A tab selected before onDictCodesLoaded has stored any codes loads nothing.
                if (CollectionUtils.isNotEmpty(dictCodes)) {
                    currentDictCode = dictCodes.get(index);
                    presenter.loadDictVersions(currentDictCode);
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

    private void initVersionList() {
        versionAdapter = new BookVersionAdapter();
        binding.versionRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.versionRecyclerView.setAdapter(versionAdapter);
        versionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int itemCount = versionAdapter.getItemCount();
                if (itemCount > 0) {
                    DictVersionReply.DictVersionBean item = versionAdapter.getItem(position);
                    // A null item leaves the version null and keeps the old name, but books are
                    // still loaded for currentDictCode.
                    String dictVersion = null;
                    if (item != null) {
                        dictVersion = item.getCode();
                        binding.versionNameText.setText(item.getName());
                    }

                    presenter.loadDictsByType(currentDictCode, dictVersion);

                    for (int index = 0; index < itemCount; index++) {
                        DictVersionReply.DictVersionBean versionBean = versionAdapter.getItem(index);
                        if (versionBean != null) {
                            versionBean.setSelected(index == position);
                        }
                    }
                    // Any row's flag may have changed, so the whole list is redrawn.
                    versionAdapter.notifyDataSetChanged();
                    binding.versionRecyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initBookList() {
        bookAdapter = new WordBookAdapter();
        // Books are laid out in three columns.
        binding.bookRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.bookRecyclerView.setHasFixedSize(true);
        binding.bookRecyclerView.setAdapter(bookAdapter);
        bookAdapter.setOnItemClickListener(this::onBookItemClick);
    }

    private void onVersionClick(View view) {
        toggleVersionList();
    }

    private void onMyBookClick(View view) {
        startActivity(MyWordBookActivity.createIntent(requireContext()));
    }

    /**
     * The index is recorded only for a book whose download starts.
     */
    private void onBookItemClick(BaseQuickAdapter adapter, View view, int pos) {
        DictBookEntity bookEntity = (DictBookEntity) adapter.getItem(pos);
        if (bookEntity != null && !bookEntity.getDownloaded()) {
            selectedBookIndex = pos;
            downloadBook(bookEntity);
        }
    }

    /**
     * Only VISIBLE and GONE switch; a list in any other visibility state is left as it is.
     */
    private void toggleVersionList() {
        if (binding.versionRecyclerView.getVisibility() == View.VISIBLE) {
            binding.versionRecyclerView.setVisibility(View.GONE);
        } else if (binding.versionRecyclerView.getVisibility() == View.GONE) {
            binding.versionRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTabs(List<String> titles) {
        // Adds one tab per title after any tabs already present, so tab positions follow the list
        // order.
        for (int i = 0, size = titles.size(); i < size; i++) {
            String title = titles.get(i);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
    }

    @Override
    public void showDictVersions(List<DictVersionReply.DictVersionBean> data) {
        // data must hold at least one entry. The first version becomes the shown one and its books
        // are loaded at once, without waiting for a click.
        versionAdapter.setNewData(data);
        DictVersionReply.DictVersionBean bean = data.get(0);
        binding.versionNameText.setText(bean.getName());
        presenter.loadDictsByType(currentDictCode, bean.getCode());
    }

    @Override
    public void showBooks(List<DictBookEntity> bookEntities) {
        bookAdapter.setNewData(bookEntities);
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            // The loading layout and the content layout are never shown together.
            binding.loadingLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.loadingLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDictCodesLoaded(List<String> dictCodes) {
        // Expects at least one code, since get(0) throws on an empty list. It starts the chain
        // with the first code.
        this.dictCodes = dictCodes;
        String dictCode = dictCodes.get(0);
        currentDictCode = dictCode;
        presenter.loadDictVersions(dictCode);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Both requests go out together; their replies arrive through the view methods.
        presenter.loadDictTypes();
        presenter.loadAllDicts();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
        presenter.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.refreshBoundState();
    }

    /**
     * Directories are made before the network check, so they exist even when the download is
     * refused for lack of a connection. If the book has no URLs, nothing starts and the entity is
     * left unchanged.
     */
    private void downloadBook(DictBookEntity bookEntity) {
        createBookDirectories();

        if (!NetworkUtils.isConnected(requireContext())) {
            ToastUtils.showToastRes(requireContext(), R.string.net_disonnected);
            return;
        }

        DownloadManager.getInstance().prepare();
        List<String> dictUrls = bookEntity.getDictUrls();
        if (CollectionUtils.isNotEmpty(dictUrls)) {
            // Counts the finished files of this download alone, so files of an earlier download
            // still finishing are not counted for this book.
            int[] downloadedCount = {0};
            int size = dictUrls.size();
            // File i of the book is saved to getBookFilePath(bookEntity, i), which pairs each URL
            // with its slot. Each file gets its own listener, and all of them share
            // downloadedCount and size.
            for (int index = 0; index < size; index++) {
                String url = dictUrls.get(index);
                Log.e("BookDownload", "DownloadUrl:" + url);
                String filePath = WordBookStorage.getBookFilePath(bookEntity, index);
                Log.e("BookDownload", "DownloadFilePath:" + filePath);
                FileDownloader.getImpl().create(url).setPath(filePath).setListener(new FileDownloadListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        downloadedCount[0] += 1;
                        // the book counts as downloaded once all of its files are done
                        if (bookEntity != null && downloadedCount[0] == size) {
                            bookEntity.setIsDownloading(false);
                            bookEntity.setDownloadProgress(100);
                            bookEntity.setDownloaded(true);
                            bookAdapter.notifyItemChanged(selectedBookIndex);

                            bookRepository.updateBook(bookEntity);
                        }
                        Log.e("BookDownload", "Completed:" + task.toString());
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        bookEntity.setIsDownloading(false);
                        bookEntity.setDownloadProgress(0);
                        bookAdapter.notifyItemChanged(selectedBookIndex);
                        Log.e("BookDownload", "Error:" + e.toString());
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.e("BookDownload", "Paused:SoFarBytes:" + soFarBytes + "TotalBytes:" + totalBytes);
                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.e("BookDownload", "Pending:SoFarBytes:" + soFarBytes + "TotalBytes:" + totalBytes);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.e("BookDownload", "Progress:SoFarBytes:" + soFarBytes + "TotalBytes:" + totalBytes);
                        if (bookEntity != null) {
                            bookEntity.setIsDownloading(true);
                            // Integer percent for this one file; for example, 450 of 1000 bytes
                            // gives 45.
                            int current = soFarBytes * 100 / totalBytes;
                            // A value is kept only if it is not below the stored one and is at
                            // most 90. This keeps the bar from moving back when another file
                            // reports less, and leaves 100 to completion alone. For example, with
                            // 45 stored, a second file at 20 percent is ignored.
                            if (current >= bookEntity.getDownloadProgress() && current <= 90) {
                                bookEntity.setDownloadProgress(current);
                                bookAdapter.notifyItemChanged(selectedBookIndex);
                            }
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        Log.e("BookDownload", "Warn:" + task.toString());
                    }
                }).start();
            }
        }
    }

    /**
     * mkdir creates a single directory level and fails if its parent is missing. The root is
     * handled before the book directory, and any failure is only logged, so downloads still start.
     */
    private void createBookDirectories() {
        String rootPath = WordBookStorage.rootPath;
        File rootFile = new File(rootPath);
        if (!rootFile.exists()) {
            try {
                boolean state = rootFile.mkdir();
                Log.e("CreateBookFile", "PackageFile：State：" + state);
            } catch (Exception e) {
                Log.e("CreateBookFile", "PackageFile：Error：" + e);
            }
        }

        String bookPath = WordBookStorage.wordBookPath;
        File bookFile = new File(bookPath);
        if (!bookFile.exists()) {
            try {
                boolean state = bookFile.mkdir();
                Log.e("CreateBookFile", "BookFile:State:" + state);
            } catch (Exception e) {
                Log.e("CreateBookFile", "BookFile:" + e);
            }
        }
    }
}
