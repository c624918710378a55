/*
 * Relays calls between MajorView and MajorInteractor. getMajorData registers this presenter as the
 * interactor's listener, and each success or error result is passed to the view unchanged.
 */
package com.example.totomohiro.yzstudy.ui.my.major;

import com.example.totomohiro.yzstudy.entity.MyMajorBean;

public class MajorPersenter implements MajorInteractor.OnMajorInteractorLisenter {

    private MajorView majorView;
    private MajorInteractor majorInteractor;

    public MajorPersenter(MajorView majorView, MajorInteractor majorInteractor){
        this.majorView = majorView;
        this.majorInteractor = majorInteractor;
    }

    /**
     * Returns nothing; the outcome arrives later through success or error.
     */
    public void getMajorData(){
        majorInteractor.getListData(this);
    }

    @Override
    public void success(MyMajorBean myMajorBean) {
        majorView.success(myMajorBean);
    }

    @Override
    public void error(int code, String msg) {
        majorView.error(code,msg);
    }
}
