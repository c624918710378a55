/*
 * Copies the views of one message row into the fields of a MessageListAdapter.MyHolder, and clears
 * them on unbind. The constructor runs when ButterKnife.bind is called from the holder's
 * constructor. Note that the ids ll_item and txt_delete map to the fields llItem and txtDelete.
 */
package com.example.totomohiro.yzstudy.adapter.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MessageListAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind nulls it, which makes a second call throw.
   */
  private MessageListAdapter.MyHolder target;

  @UiThread
  public MessageListAdapter$MyHolder_ViewBinding(MessageListAdapter.MyHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field
    // description in the message.
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.messageTitle, "field 'messageTitle'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.messageTime, "field 'messageTime'", TextView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.messageContent, "field 'messageContent'", TextView.class);
    target.isReadImg = Utils.findRequiredViewAsType(source, R.id.isReadImg, "field 'isReadImg'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", AutoLinearLayout.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", AutoLinearLayout.class);
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txt_delete, "field 'txtDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListAdapter.MyHolder target = this.target;
    // The target is cleared before the views are released, so only the first unbind gets past this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTitle = null;
    target.messageTime = null;
    target.messageContent = null;
    target.isReadImg = null;
    target.llItem = null;
    target.item = null;
    target.txtDelete = null;
  }
}
