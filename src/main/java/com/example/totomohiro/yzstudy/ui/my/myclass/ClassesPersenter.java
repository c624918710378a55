/*
 * Passes requests from ClassesView to ClassesInteractor and returns the results to the view. The
 * presenter registers itself as the interactor's listener for both the list fetch and the
 * set-default call. Each callback is forwarded unchanged, so all error handling, including any
 * handling of particular codes, lives in the view.
 */
package com.example.totomohiro.yzstudy.ui.my.myclass;

import com.example.totomohiro.yzstudy.entity.MyClassBean;
import com.example.totomohiro.yzstudy.entity.PublicBean;

public class ClassesPersenter implements ClassesInteractor.OnClassesInteractorLisenter {

    private ClassesInteractor classesInteractor;
    private ClassesView classesView;

    public ClassesPersenter(ClassesView classesView, ClassesInteractor classesInteractor) {
        this.classesView = classesView;
        this.classesInteractor = classesInteractor;
    }

    public void getClassData() {
        classesInteractor.getListData(this);
    }

    public void setClass(String classId,String studentId){
        classesInteractor.setClass(classId,studentId,this);
    }

    @Override
    public void success(MyClassBean myClassBean) {
        classesView.success(myClassBean);
    }

    @Override
    public void error(int code, String msg) {
        classesView.error(code, msg);
    }

    @Override
    public void onSetClassSuccess(PublicBean bean) {
        classesView.onSetClassSuccess(bean);
    }
}
