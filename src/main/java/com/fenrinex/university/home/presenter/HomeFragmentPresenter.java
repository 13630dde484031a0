/*
 * Feeds a HomeFragment from three separate requests: paged recommended courses, a four-item page
 * with pageViewsDesc set, and the first page of teachers. Recommended courses are accumulated here
 * and tell the fragment to stop paging or to end a refresh. The four-item page goes to
 * getDataSuccess, and teachers go straight to setRecycleMaster. The casts mean the presenter must
 * be built with a HomeFragment.
 */
package com.fenrinex.university.home.presenter;

import android.util.Log;

import com.fenrinex.university.home.fragment.HomeFragment;
import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.HomeApi;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.main.CourseTo;
import com.welrara.applibrary.domain.main.MasterMainTo;
import com.welrara.applibrary.domain.main.MasterTo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragmentPresenter extends BasePresenter<BaseFragment>{
    private List<CourseTo> demandList = new ArrayList<>();
    /**
     * Holds every recommended page received since the last call with start 0.
     */
    private List<CourseTo> recommendList = new ArrayList<>();
    private List<MasterTo> masterList = new ArrayList<>();

    public HomeFragmentPresenter(BaseFragment mFragment) {
        this.initContext(mFragment);
    }

    /**
     * start is sent exactly as given, not derived from recyclePageIndex, so the caller counts
     * pages from 0.
     */
    public void getRecommendCourse(final int start){
        HashMap<String,String> map = new HashMap<>();
        map.put("start",""+start);
        map.put("limit","10");
        map.put("recommend","true");

        this.showLoadingDialog();
        ApiClient.create(HomeApi.class).getCourse(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<CourseTo>>(this){
                    @Override
                    public void onNext(List<CourseTo> ltos) {
                        // At start 0 the response list itself becomes recommendList, and later
                        // pages are appended into that same object.
                        if(start != 0) recommendList.addAll(ltos);
                        else recommendList = ltos;
                        // Paging stops when the total count is below (start+1)*10. For example, at
                        // start=2, 25 items gives -5 and calls setNoMore, while 30 items gives 0
                        // and does not. At start 0 this never fires, so the first page always
                        // completes the refresh.
                        if (start != 0 && recommendList != null && recommendList.size()-(start+1)*10 < 0)
                            ((HomeFragment)mFragment).setNoMore();
                        else if (start == 0)
                            ((HomeFragment)mFragment).setRefreshComplete();
                        // The whole accumulated list is passed each time, not only the new page.
                        setRecycleListFragment(recommendList);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorMsg(e);
                    }
                });
    }

    /**
     * start is passed unchanged, and each request asks for at most four courses.
     */
    public void getPopularDemand(final int start){
        HashMap<String,String> map = new HashMap<>();
        map.put("start",""+start);
        map.put("limit","4");
        map.put("pageViewsDesc","true");

        this.showLoadingDialog();
        ApiClient.create(HomeApi.class).getCourse(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<CourseTo>>(this){
                    @Override
                    public void onNext(List<CourseTo> ltos) {
                        // Logs how many items arrived, which may be fewer than four, then hands
                        // the list on unchanged.
                        Log.i("1111","onNext:没有4条数据"+ltos.size());
                        getDataSuccess(ltos);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorMsg(e);
                    }
                });
    }
    public void getMasterData(){
        // Always page 1 with ten teachers; this request has no paging and shows no loading dialog.
        ApiClient.create(HomeApi.class).getTeacherList(1,"10")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MasterMainTo>(this){
                    @Override
                    public void onNext(MasterMainTo model) {
                        // Replaces the held list with the records from the response instead of
                        // appending them.
                        masterList = model.getRecords();
                        ((HomeFragment)mFragment).setRecycleMaster(masterList);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorMsg(e);
                    }
                });
    }

}
