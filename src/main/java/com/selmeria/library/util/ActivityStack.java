/*
 * Keeps one process-wide stack of activities in a static Stack that is created on the first add.
 * The lifecycle callbacks feed it through addActivity and removeActivity. Adding an activity
 * finishes any earlier entry of the same class. The finish methods call finish() on entries and
 * leave removal to the destroy callback. finishAll is the exception: it clears the stack at once.
 */
package com.selmeria.library.util;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * 功能描述： 管理Activity，将打开的Actitiy放在一个堆栈
 */
public class ActivityStack {

    /**
     * Actitiy堆栈
     */
    private static Stack<Activity> activities;
    /**
     * volatile together with the double check in getInstance means another thread never sees a
     * half-built instance. Only the first caller that reaches the lock creates it.
     */
    private static volatile ActivityStack instance;

    /**
     * 单例模式不允许实例化多个 和 new 对象
     */
    private ActivityStack() {

    }

    /**
     * 功能描述：获取ActivityStack实例化对象（单例模式）
     *
     * @return ActivityStack对象
     */
    public static ActivityStack getInstance() {
        if (null == instance) {
            synchronized(ActivityStack.class) {
                if (null == instance) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * 功能描述：添加一个Activity到堆栈中
     *
     * @param activity Activity对象
     */
    public void addActivity(Activity activity) {
        // activities stays null until the first add. That first call creates the stack and skips
        // the scan for duplicates.
        if (activities != null) {
            Activity old = null;
            // 判断相同的Activity是否添加到堆栈中了，如果有，将旧的Activity关闭。
            for (Activity act : activities) {
                // Compares the new activity's component class name with each entry's runtime class
                // name. Only the first match is taken.
                if (activity.getComponentName().getClassName().equals(act.getClass().getName())) {
                    old = act;
                    break;
                }
            }
            if (old != null) {
                // The old activity is asked to finish but remains in the stack until its
                // onActivityDestroyed calls removeActivity.
                old.finish();
            }
        } else {
            activities = new Stack<Activity>();
        }
        // 保存Activity
        activities.add(activity);
    }

    /**
     * 功能描述：推出堆栈中的一个Activity，并关闭它
     *
     * @param activity 要推出堆栈的Activity
     */
    public void finishActivity(Activity activity) {
        // 判断activities是否被初始化过
        if (activities == null) {
            return;
        }
        if (activity != null) {
            // The isFinishing check keeps finish from being requested twice. The entry stays in
            // the stack either way.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 功能描述：将一个Activity从栈中移除
     */
    public void removeActivity(Activity activity) {
        // 判断activities是否被初始化过
        if (activities == null) {
            return;
        }
        if (activity != null) {
            // 移除一个结束的Activiy，而不是finish一个Activity
            activities.remove(activity);
        }

    }

    /**
     * 功能描述：判断一个Activiy是否在堆栈中
     */
    public boolean hasActivity(Class<?> cls) {
        // 判读是否初始化过
        if (activities == null) {
            return false;
        }
        for (Activity activity : activities) {
            // This is an exact class match, so a subclass of cls does not count.
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 功能描述：推出所有Activity，除了
     */
    public void finishAllExcept(Class<?> excepActivity) {
        // 判读是否初始化过
        if (activities == null) {
            return;
        }
        // finishActivity never changes the stack, so the iterator stays valid while entries are
        // finished. They leave the stack later through their destroy callbacks.
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity item = iterator.next();
            if (!item.getClass().equals(excepActivity)) {
                finishActivity(item);
            }
        }
    }

    /**
     * 功能描述：推出所有的Activity
     */
    public void finishAll() {
        //判读是否初始化过
        if (activities == null) {
            return;
        }
        //关闭所有的Activiy
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            if (null != activities.get(i)) {
                activities.get(i).finish();
            }
        }
        // Clearing here means the later destroy callbacks find nothing to remove, and their remove
        // calls do nothing.
        activities.clear();
    }
}
