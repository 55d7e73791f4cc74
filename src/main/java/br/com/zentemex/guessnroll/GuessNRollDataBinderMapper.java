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
   * Maps each layout resource id to a case number from 1 to 8. The initial capacity matches the
   * eight entries.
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

  /**
   * Resolves a layout id and root view to its binding. The view's tag must match a known variant
   * of that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt)
  {
    // SparseIntArray returns 0 for an unknown key, so layouts not registered above yield null.
    paramInt = layoutIds.get(paramInt);
    if (paramInt <= 0) {
      return null;
    }
    Object localObject = paramView.getTag();
    if (localObject == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Within each case the view tag picks the variant. A layout-large tag selects the large-screen
    // binding, a plain layout tag selects the default one, and any other tag throws.
    switch (paramInt)
    {
    default: 
      return null;
    case 8: 
      if ("layout/list_item_custom_word_0".equals(localObject)) {
        return new CustomWordBinding(paramDataBindingComponent, paramView);
      }
      throw new IllegalArgumentException("The tag for list_item_custom_word is invalid. Received: " + localObject);
    case 7: 
      if ("layout/activity_splash_screen_0".equals(localObject)) {
        return new SplashScreenBinding(paramDataBindingComponent, paramView);
      }
      throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + localObject);
    case 6: 
      if ("layout-large/activity_settings_0".equals(localObject)) {
        return new SettingsLargeBindingImpl(paramDataBindingComponent, paramView);
      }
      if ("layout/activity_settings_0".equals(localObject)) {
        return new SettingsBindingImpl(paramDataBindingComponent, paramView);
      }
      throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + localObject);
    case 5: 
      if ("layout-large/activity_new_game_0".equals(localObject)) {
        return new NewGameWithTimeBindingImpl(paramDataBindingComponent, paramView);
      }
      if ("layout/activity_new_game_0".equals(localObject)) {
        return new NewGameBindingImpl(paramDataBindingComponent, paramView);
      }
      throw new IllegalArgumentException("The tag for activity_new_game is invalid. Received: " + localObject);
    // activity_main is bound with AboutBindingImpl.
    case 4: 
      if ("layout/activity_main_0".equals(localObject)) {
        return new AboutBindingImpl(paramDataBindingComponent, paramView);
      }
      throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + localObject);
    case 3: 
      if ("layout-large/activity_game_0".equals(localObject)) {
        return new GameScoreBindingImpl(paramDataBindingComponent, paramView);
      }
      if ("layout/activity_game_0".equals(localObject)) {
        return new GameBindingImpl(paramDataBindingComponent, paramView);
      }
      throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + localObject);
    case 2: 
      if ("layout-large/activity_custom_words_0".equals(localObject)) {
        return new ActivityCustomWordsLargeBindingImpl(paramDataBindingComponent, paramView);
      }
      if ("layout/activity_custom_words_0".equals(localObject)) {
        return new ActivityCustomWordsBindingImpl(paramDataBindingComponent, paramView);
      }
      throw new IllegalArgumentException("The tag for activity_custom_words is invalid. Received: " + localObject);
    case 1: 
      if ("layout/activity_about_0".equals(localObject)) {
        return new ActivityAboutBindingImpl(paramDataBindingComponent, paramView);
      }
      throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + localObject);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View[] paramArrayOfView, int paramInt)
  {
    // Returns null for a null or empty array, an unregistered layout, or a tagged first view. Only
    // an untagged first view reaches the throw.
    if ((paramArrayOfView == null) || (paramArrayOfView.length == 0) || (layoutIds.get(paramInt) <= 0) || (paramArrayOfView[0].getTag() != null)) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public List<DataBinderMapper> collectDependencies()
  {
    // Capacity 1 matches the single dependency mapper added below.
    ArrayList<DataBinderMapper> localArrayList = new ArrayList<>(1);
    localArrayList.add(new DataBinderMapperImpl());
    return localArrayList;
  }
}
