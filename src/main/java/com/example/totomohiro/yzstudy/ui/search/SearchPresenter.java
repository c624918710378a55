/*
 * Relays between the view and SearchInteractor. search and getSearchWord start a request with the
 * presenter itself as listener, and each of the four results is passed unchanged to the SearchView
 * given at construction.
 */
package com.example.totomohiro.yzstudy.ui.search;

import com.example.totomohiro.yzstudy.entity.home.HomeListBean;
import com.example.totomohiro.yzstudy.entity.search.SearchWordBean;

public class SearchPresenter implements SearchInteractor.OnSearchListener {
    private SearchInteractor searchInteractor;
    private SearchView searchView;

    public SearchPresenter(SearchInteractor searchInteractor, SearchView searchView) {
        this.searchInteractor = searchInteractor;
        this.searchView = searchView;
    }
    public void search(String key){
        // Passing this makes the interactor's replies arrive at the callback methods below.
        searchInteractor.search(key,this);
    }
public void getSearchWord(){
    searchInteractor.getSearchWord(this);
}
    @Override
    public void onSearchSuccess(HomeListBean data) {
        searchView.onSearchSuccess(data);
    }

    @Override
    public void onSearchError(String msg) {
        searchView.onSearchError(msg);
    }

    @Override
    public void onSearchWordSuccess(SearchWordBean data) {
        searchView.onSearchWordSuccess(data);
    }

    @Override
    public void onSearchWordError(String msg) {
        searchView.onSearchWordError(msg);
    }
}
