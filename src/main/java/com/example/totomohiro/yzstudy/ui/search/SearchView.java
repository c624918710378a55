/*
 * Callbacks the search screen implements to receive course results, suggested words, or an error
 * message for each request.
 */
package com.example.totomohiro.yzstudy.ui.search;

import com.example.totomohiro.yzstudy.entity.home.HomeListBean;
import com.example.totomohiro.yzstudy.entity.search.SearchWordBean;

public interface SearchView  {
    void onSearchSuccess(HomeListBean data);
    void onSearchError(String msg);
    void onSearchWordSuccess(SearchWordBean data);
    void onSearchWordError(String msg);
}
