/*
 * Callback that supplies the view for each item position when the adapter is built.
 */
package loopviewpager.listener;

import android.view.View;

/**
 * 创建adapter时提供item的view
 */
public interface OnCreateItemViewListener {

    View getItemView(int position);

}
