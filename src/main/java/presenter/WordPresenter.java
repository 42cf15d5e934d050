/*
 * Every load goes through request: a network check, the work on an io thread, then the view
 * callback on the main thread, with one network error for any failure. loadDictTitles must run
 * before loadVersions and loadBooks, because both look up a dictionary's code in dictCodes by its
 * title and only the types reply fills it. Every HTTP call goes through read, which joins the
 * stored base URL and a relative path. The reply's code is then checked, so a non-zero code fails
 * like an HTTP error.
 */
package presenter;

import android.content.Context;
import android.util.Log;

import app.dict.DictBookRepository;
import app.dict.DictTypeVersionRepository;

import com.caltenex.band.my.home.word.model.entity.DictBookEntity;
import com.caltenex.band.my.home.word.model.entity.DictTypeVersionEntity;
import com.caltenex.band.my.home.word.model.reply.DictBookListReply;
import com.caltenex.band.my.home.word.model.reply.DictVersionReply;
import com.caltenex.band.squirrelhealth.R;
import com.google.gson.Gson;

import contract.WordView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import nd.AccountManager;
import util.AppContext;
import util.NetworkUtils;

/**
 * 单词首页的 Presenter: reads the dictionary types, the versions of a type and the books of a
 * version from the word-book service over HTTP, saves them through app/dict's repositories and
 * hands them to the view. The service's address is the word_book_base_url setting, which defaults
 * to the word_book_base_url string.
 */
public class WordPresenter {

    /**
     * The base URL is read from this preferences file on every request, so a new value takes
     * effect on the next request.
     */
    public static final String SETTINGS = "server_settings";
    public static final String KEY_BASE_URL = "word_book_base_url";
    private static final String TAG = "WordPresenter";

    private final Gson gson = new Gson();
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final DictTypeVersionRepository dictTypeRepo = new DictTypeVersionRepository();
    private final DictBookRepository dictRepo = new DictBookRepository();
    /** Dictionary title -> its code, as the service lists them. */
    private final Map<String, String> dictCodes = new HashMap<>();
    /**
     * Titles in the service's order. A title's position here is the index saved with its type.
     */
    private final List<String> dictTitles = new ArrayList<>();
    private WordView view;

    public void attachView(WordView view) {
        this.view = view;
        // The view holds the same CompositeDisposable, so it can dispose every request this
        // presenter starts.
        view.setDisposable(disposable);
    }

    public void checkLoginState() {
        view.updateLoginState(AccountManager.isLoggedIn());
    }

    public void checkAccountBind() {
        view.onAccountBindChecked(AccountManager.isBound());
    }

    public void loadDictTitles() {
        request(() -> {
            DictVersionReply reply = getVersions("dict/types");
            // A reply without data counts as an empty list, which still passes through the show
            // step.
            List<DictVersionReply.DictVersionBean> types = reply.getData() == null ? new ArrayList<>() : reply.getData();
            for (int i = 0; i < types.size(); i++) {
                DictVersionReply.DictVersionBean type = types.get(i);
                // The type's stored version list is carried over. Refreshing the types therefore
                // keeps the versions that loadVersions saved.
                DictTypeVersionEntity stored = dictTypeRepo.getVersionByCode(type.getCode());
                saveType(i, type.getCode(), type.getName(), stored == null ? null : stored.getDictVersionList());
            }
            return types;
        }, types -> {
            // Both collections are rebuilt from the latest reply. A title that appears twice keeps
            // the last code in dictCodes but shows twice in dictTitles.
            dictCodes.clear();
            dictTitles.clear();
            for (DictVersionReply.DictVersionBean type : types) {
                dictCodes.put(type.getName(), type.getCode());
                dictTitles.add(type.getName());
            }
            // The view needs at least one title.
            if (!dictTitles.isEmpty()) {
                // Each call gets its own copy, so the view cannot change the presenter's list.
                view.showDictTabs(new ArrayList<>(dictTitles));
                view.setDictTitles(new ArrayList<>(dictTitles));
            }
        });
    }

    public void loadVersions(String dict) {
        // A title that is not in dictCodes gives null, which encode sends as an empty type.
        String code = dictCodes.get(dict);
        request(() -> {
            DictVersionReply reply = getVersions("dict/versions?type=" + encode(code));
            List<DictVersionReply.DictVersionBean> versions = reply.getData() == null ? new ArrayList<>() : reply.getData();
            // The type is saved again with its fresh versions, under the title's tab index (-1
            // when the title is not listed).
            saveType(dictTitles.indexOf(dict), code, dict, versions);
            return versions;
        }, versions -> {
            // The panel is closed even when no versions came back.
            view.closeVersionPanel();
            // The view takes the first version when none was chosen, so there must be one.
            if (!versions.isEmpty()) {
                view.showVersions(dict, versions);
            }
        });
    }

    public void loadBooks(String dict, String versionCode) {
        String code = dictCodes.get(dict);
        request(() -> {
            // Both values are form-encoded. A code "en" and a version "v 2" give
            // "dict/books?type=en&edition=v+2".
            String path = "dict/books?type=" + encode(code) + "&edition=" + encode(versionCode);
            DictBookListReply reply = gson.fromJson(read(path, "GET"), DictBookListReply.class);
            checkCode(reply.getCode(), path);
            List<DictBookEntity> books = new ArrayList<>();
            if (reply.getData() != null) {
                for (DictBookListReply.BookBean bean : reply.getData()) {
                    // The stored book keeps its local state (download, learning, sync); the
                    // service's fields are laid over it.
                    DictBookEntity book = dictRepo.getBookById(bean.getId());
                    if (book == null) {
                        book = new DictBookEntity();
                    }
                    book.setBookId(bean.getId());
                    book.setTypeCode(bean.getType_code());
                    book.setEditionCode(bean.getEdition_code());
                    book.setDictName(bean.getName());
                    book.setDictIcon(bean.getIcon());
                    book.setDictUrls(bean.getUrls());
                    book.setWordNum(bean.getWord_count());
                    // Each book is saved as it is merged, so books already saved stay saved even
                    // if a later one fails the request.
                    dictRepo.saveBook(book);
                    books.add(book);
                }
            }
            return books;
        }, books -> view.showBooks(books));
    }

    /**
     * One file of a book has been downloaded to path.
     */
    public void onBookDownloaded(DictBookEntity book, String path) {
        Log.i(TAG, "Book " + book.getBookId() + " file downloaded: " + path);
    }

    /**
     * Tells the service that the book has been downloaded; once it has taken the report, the
     * book is marked as synced to the server.
     */
    public void reportDownloaded(DictBookEntity book) {
        // Without a network nothing is sent and the book stays unsynced. No error reaches the
        // view.
        if (!NetworkUtils.isConnected(AppContext.get())) {
            return;
        }
        String path = "dict/books/" + book.getBookId() + "/downloaded";
        // The reply is parsed as a DictVersionReply only for its code.
        disposable.add(Observable.fromCallable(() -> gson.fromJson(read(path, "POST"), DictVersionReply.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    // A non-zero code leaves the book unsynced. Only this path marks it synced.
                    if (reply.getCode() == 0) {
                        book.setIsSyncToServer(true);
                        dictRepo.updateBook(book);
                    }
                }, e -> Log.e(TAG, "Report of book " + book.getBookId() + " failed: " + e)));
    }

    private void saveType(int index, String code, String name, List<DictVersionReply.DictVersionBean> versions) {
        dictTypeRepo.saveVersion(new DictTypeVersionEntity(null, index, code, name, versions));
    }

    /**
     * Runs load on an io thread and hands its result to show on the main thread; without a
     * network, or when the service fails, the view shows the network error.
     */
    private <T> void request(Callable<T> load, Consumer<T> show) {
        // Nothing is subscribed without a network, so show never runs and the view gets the error
        // at once.
        if (!NetworkUtils.isConnected(AppContext.get())) {
            view.showNetworkError();
            return;
        }
        disposable.add(Observable.fromCallable(load)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(show, e -> {
                    Log.e(TAG, "Word-book service: " + e);
                    view.showNetworkError();
                }));
    }

    private static String getBaseUrl() {
        Context context = AppContext.get();
        // A stored value wins over the built-in string resource.
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
                .getString(KEY_BASE_URL, context.getString(R.string.word_book_base_url));
    }

    private DictVersionReply getVersions(String path) throws IOException {
        DictVersionReply reply = gson.fromJson(read(path, "GET"), DictVersionReply.class);
        checkCode(reply.getCode(), path);
        return reply;
    }

    /** The reply's JSON; a failed request throws. */
    private static String read(String path, String method) throws IOException {
        // The paths have no leading slash, so the base URL must end with one.
        HttpURLConnection connection = (HttpURLConnection) new URL(getBaseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        // Connecting and reading each give up after 10 seconds and throw.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            // Only 200 is accepted. Any other status, even another 2xx, throws.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + path);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            // The body is decoded as UTF-8 whatever charset the server declares.
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            // The connection is released on every path, including the throws above.
            connection.disconnect();
        }
    }

    /** The service answers 0 when it has done what was asked. */
    private static void checkCode(int code, String path) throws IOException {
        if (code != 0) {
            throw new IOException("Reply code " + code + " for " + path);
        }
    }

    private static String encode(String value) throws IOException {
        // Null is sent as an empty string. The declared IOException covers
        // UnsupportedEncodingException, which is a subclass of it.
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }
}
