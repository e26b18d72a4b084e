package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter;

import java.io.Serializable;

/**
 * A row of an IGateAdapter: the view type that picks the holder, and the data the holder shows.
 */
public class IGateItem<T> implements Serializable {

  protected int type;
  protected T data;

  public IGateItem(int type, T data) {
    this.type = type;
    this.data = data;
  }

  public int getType() {
    return type;
  }

  public T getData() {
    return data;
  }
}
