/*
 * Finds the generated binding class for a layout resource id and its inflated root view. The
 * static table first turns the layout id into a case number from 1 to 8. The root view's tag
 * string then picks between the default and the large-screen variant of that layout, so one layout
 * id can yield two different binding classes. An unknown layout gives null, while a known layout
 * whose view has no tag, or an unexpected tag, throws. collectDependencies gives the framework one
 * further mapper to consult.
 */
package br.com.zentemex.guessnroll;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import br.com.zentemex.guessnroll.databinding.ActivityAboutBindingImpl;
import br.com.zentemex.guessnroll.databinding.ActivityCustomWordsBindingImpl;
import br.com.zentemex.guessnroll.databinding.ActivityCustomWordsLargeBindingImpl;
import br.com.zentemex.guessnroll.databinding.AboutBindingImpl;
import br.com.zentemex.guessnroll.databinding.CustomWordBinding;
import br.com.zentemex.guessnroll.databinding.GameBindingImpl;
import br.com.zentemex.guessnroll.databinding.GameScoreBindingImpl;
import br.com.zentemex.guessnroll.databinding.NewGameBindingImpl;
import br.com.zentemex.guessnroll.databinding.NewGameWithTimeBindingImpl;
import br.com.zentemex.guessnroll.databinding.SettingsBindingImpl;
import br.com.zentemex.guessnroll.databinding.SettingsLargeBindingImpl;
import br.com.zentemex.guessnroll.databinding.SplashScreenBinding;
import br.com.zentemex.guessnroll.free.R;

import java.util.ArrayList;
import java.util.List;

public class GuessNRollDataBinderMapper
  extends DataBinderMapper
{
  /**
   * Keys are layout resource ids and values are the case numbers the switch below dispatches on;
   * the initial capacity of 8 matches the eight entries added in the static block.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(8);

  static
  {
    layoutIds.put(R.layout.activity_about, 1);
    layoutIds.put(R.layout.activity_custom_words, 2);
    layoutIds.put(R.layout.activity_game, 3);
    layoutIds.put(R.layout.activity_main, 4);
    layoutIds.put(R.layout.activity_new_game, 5);
    layoutIds.put(R.layout.activity_settings, 6);
    layoutIds.put(R.layout.activity_splash_screen, 7);
    layoutIds.put(R.layout.list_item_custom_word, 8);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId)
  {
    // SparseIntArray.get returns 0 for a missing key, so any layout not in the table fails the
    // check below and yields null rather than an exception.
    int layoutCase = layoutIds.get(layoutId);
    if (layoutCase <= 0) {
      return null;
    }
    // A tag is required only once the layout is known, because the tag decides which binding class
    // to build; an untagged root of a known layout cannot be mapped.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each case compares the tag against exact strings for its layout. For example,
    // activity_settings (case 6) with tag "layout-large/activity_settings_0" gives
    // SettingsLargeBindingImpl, "layout/activity_settings_0" gives SettingsBindingImpl, and any
    // other tag throws IllegalArgumentException naming the received tag. In every two-variant case
    // the large-screen tag is checked first.
    switch (layoutCase)
    {
    // Not reached for table entries, since the table holds only the values 1 to 8 and each has its
    // own case.
    default: 
      return null;
    case 8: 
      if ("layout/list_item_custom_word_0".equals(tag)) {
        return new CustomWordBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for list_item_custom_word is invalid. Received: " + tag);
    case 7: 
      if ("layout/activity_splash_screen_0".equals(tag)) {
        return new SplashScreenBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
    case 6: 
      if ("layout-large/activity_settings_0".equals(tag)) {
        return new SettingsLargeBindingImpl(bindingComponent, view);
      }
      if ("layout/activity_settings_0".equals(tag)) {
        return new SettingsBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
    case 5: 
      if ("layout-large/activity_new_game_0".equals(tag)) {
        return new NewGameWithTimeBindingImpl(bindingComponent, view);
      }
      if ("layout/activity_new_game_0".equals(tag)) {
        return new NewGameBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_new_game is invalid. Received: " + tag);
    // The activity_main layout is bound by AboutBindingImpl.
    case 4: 
      if ("layout/activity_main_0".equals(tag)) {
        return new AboutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
    case 3: 
      if ("layout-large/activity_game_0".equals(tag)) {
        return new GameScoreBindingImpl(bindingComponent, view);
      }
      if ("layout/activity_game_0".equals(tag)) {
        return new GameBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
    case 2: 
      if ("layout-large/activity_custom_words_0".equals(tag)) {
        return new ActivityCustomWordsLargeBindingImpl(bindingComponent, view);
      }
      if ("layout/activity_custom_words_0".equals(tag)) {
        return new ActivityCustomWordsBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_custom_words is invalid. Received: " + tag);
    case 1: 
      if ("layout/activity_about_0".equals(tag)) {
        return new ActivityAboutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId)
  {
    // This multi-root lookup never produces a binding. It returns null for a null or empty array,
    // an unknown layout, or a tagged first view, and it throws only when the layout is known and
    // the first view is untagged.
    if ((views == null) || (views.length == 0) || (layoutIds.get(layoutId) <= 0) || (views[0].getTag() != null)) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public List<DataBinderMapper> collectDependencies()
  {
    // The base adapters library mapper is the only dependency listed, so the framework also
    // consults that mapper's layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }
}
