/*
 * Feeds the word-recitation screen with dictionary books, dictionary type tabs and versions read
 * from local repositories. It also shows or hides a loading state depending on whether a band is
 * bound. Bound state is read on demand from the stored band address in refreshBoundState and later
 * arrives through EventBus events; both paths end in the same view call. Each load method reads
 * the repository synchronously and hands results straight to the view, which setView must supply
 * first.
 */
package wordbook.presenter;

import android.text.TextUtils;

import app.dict.DictBookRepository;
import app.dict.DictTypeVersionRepository;

import com.caltenex.band.my.home.word.model.entity.DictBookEntity;
import com.caltenex.band.my.home.word.model.entity.DictTypeVersionEntity;
import com.caltenex.band.my.home.word.model.reply.DictVersionReply;
import com.caltenex.band.my.model.band.provider.BandInfoManager;

import view.WordRecitationView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.BandBoundStateEvent;

import util.CollectionUtils;

public class DictVersionPresenter {

    private WordRecitationView view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final DictTypeVersionRepository dictTypeRepo = new DictTypeVersionRepository();
    private final DictBookRepository dictRepo = new DictBookRepository();

    /**
     * Registers with EventBus at construction so that the handler annotated with Subscribe receives
     * bound-state events; release unregisters it when the owner is destroyed.
     */
    public DictVersionPresenter() {
        EventBus.getDefault().register(this);
    }

    public void release() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Leaves the view untouched when no books exist.
     */
    public void loadAllDicts() {
        List<DictBookEntity> books = dictRepo.getAllBooks();
        if (CollectionUtils.isNotEmpty(books)) {
            view.showBooks(books);
        }
    }

    public void refreshBoundState() {
        String address = BandInfoManager.getAddress();
        boolean isBound = !TextUtils.isEmpty(address);
        // Bound means a non-empty stored address, so showLoading receives true only when no band
        // is bound.
        view.showLoading(!isBound);
    }

    public void loadDictsByType(String dictType,String dictEdition) {
        List<DictBookEntity> books = dictRepo.getBooksByTypeAndEdition(dictType,dictEdition);
        if (CollectionUtils.isNotEmpty(books)) {
            view.showBooks(books);
        } else {
            List<DictBookEntity> list = new ArrayList<>();
            view.showBooks(list);
        }
    }

    public void loadDictTypes() {
        List<DictTypeVersionEntity> versions = dictTypeRepo.getAllVersions();
        // The two lists are filled in step, so entry i of each comes from the same version row,
        // pairing tab i with code i.
        List<String> dictTypes = new ArrayList<>();
        List<String> dictCodes = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(versions)) {
            int size = versions.size();
            for (int i = 0; i < size; i++) {
                DictTypeVersionEntity entity = versions.get(i);
                String dictType = entity.getDictType();
                String dictCode = entity.getDictCode();

                dictTypes.add(dictType);
                dictCodes.add(dictCode);
            }
        }

        if (CollectionUtils.isNotEmpty(dictTypes)) {
            view.showTabs(dictTypes);
        }

        if (CollectionUtils.isNotEmpty(dictCodes)) {
            view.onDictCodesLoaded(dictCodes);
        }
    }

    public void loadDictVersions(String dictCode) {
        DictTypeVersionEntity versionEntity = dictTypeRepo.getVersionByCode(dictCode);
        // An unknown code or an empty version list leaves the view as it was.
        if (versionEntity != null) {
            List<DictVersionReply.DictVersionBean> dictVersionBeans = versionEntity.getDictVersionList();
            if (CollectionUtils.isNotEmpty(dictVersionBeans)) {
                view.showDictVersions(dictVersionBeans);
            }
        }
    }


    public void setView(WordRecitationView view) {
        this.view = view;
    }

    /**
     * Delivered on the main thread, so the view can be touched directly; the flag is inverted as
     * in refreshBoundState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBandBoundStateChangeEvent(BandBoundStateEvent event) {
        boolean bound = event.isBound();
        view.showLoading(!bound);
    }

}
