/*
 * Throttles repeated clicks. Each click source gets a OneClick entry, keyed by the object's
 * toString(), or by the calling method's name when null is passed. Entries are kept in a static
 * queue created with limit 20. A source seen before reuses its entry, and its check decides
 * whether the click is allowed.
 */
package com.example.totomohiro.yzstudy.utils;

public class AntiShake {
    /**
     * Static, so one queue is shared by every caller in the process.
     */
    private static LimitQueue<OneClick> queue = new LimitQueue<>(20);
    public static boolean check(Object v){
        //获取被点击的元素的方法名( 如activity中包含多个被点击事件 )
        String thisMethodName;
        if (v == null){
            // Index 0 is getStackTrace and index 1 is check itself, so index 2 is the method that
            // called check.
            thisMethodName = Thread.currentThread().getStackTrace()[2].getMethodName();
        }else{
            thisMethodName = v.toString();
        }
        for(OneClick oneClick:queue.getArrayList()){
            if(oneClick.getMethodName().equals(thisMethodName)){
                //如果队列中存在当前被点击事件,则判断是否可以被点击（即点击时间间隔是否超过规定时间间隔）
                return oneClick.check();
            }
        }
        //队列中不存在当前被点击事件 需要新建这个被点击事件 然后判断是否可以被点击
        OneClick oneClick = new OneClick(thisMethodName);
        queue.offer(oneClick);
        return oneClick.check();
    }
}
