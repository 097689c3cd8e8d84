/*
 * Maps layout resource ids to binding classes for the app's data-bound layouts. A layout id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local code, then the root view's
 * tag is checked against the expected "layout/<name>_0" string, and only a match produces the
 * binding object. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString turns bindable property ids from BR back into names. The only state is the
 * static lookup tables, filled once in static initializers and only read afterwards.
 */
package com.pelvelin.writedown;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.writedown.databinding.ActivityAppearanceBindingImpl;
import com.pelvelin.writedown.databinding.ActivityEditorBindingImpl;
import com.pelvelin.writedown.databinding.ActivityIconInfoBindingImpl;
import com.pelvelin.writedown.databinding.ActivityMainBindingImpl;
import com.pelvelin.writedown.databinding.DialogCreatefolderBindingImpl;
import com.pelvelin.writedown.databinding.DialogDeleteBindingImpl;
import com.pelvelin.writedown.databinding.DialogFileInfoBindingImpl;
import com.pelvelin.writedown.databinding.DialogMenuBindingImpl;
import com.pelvelin.writedown.databinding.DialogPrintPdfBindingImpl;
import com.pelvelin.writedown.databinding.DialogProgressBindingImpl;
import com.pelvelin.writedown.databinding.DialogShareBindingImpl;
import com.pelvelin.writedown.databinding.DialogStatisticBindingImpl;
import com.pelvelin.writedown.databinding.LayoutProVersionBindingImpl;
import com.pelvelin.writedown.databinding.RowFileLayoutBindingImpl;
import com.pelvelin.writedown.databinding.RowFileListLayoutBindingImpl;
import com.pelvelin.writedown.databinding.RowFolderLayoutBindingImpl;
import com.pelvelin.writedown.databinding.RowMainLayoutBindingImpl;
import com.pelvelin.writedown.databinding.RowSeekbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both directions must stay in step: each layout needs an entry in INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in the switch with its tag string, and the same tag in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYAPPEARANCE = 1;

  private static final int LAYOUT_ACTIVITYEDITOR = 2;

  private static final int LAYOUT_ACTIVITYICONINFO = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_DIALOGCREATEFOLDER = 5;

  private static final int LAYOUT_DIALOGDELETE = 6;

  private static final int LAYOUT_DIALOGFILEINFO = 7;

  private static final int LAYOUT_DIALOGMENU = 8;

  private static final int LAYOUT_DIALOGPRINTPDF = 9;

  private static final int LAYOUT_DIALOGPROGRESS = 10;

  private static final int LAYOUT_DIALOGSHARE = 11;

  private static final int LAYOUT_DIALOGSTATISTIC = 12;

  private static final int LAYOUT_LAYOUTPROVERSION = 13;

  private static final int LAYOUT_ROWFILELAYOUT = 14;

  private static final int LAYOUT_ROWFILELISTLAYOUT = 15;

  private static final int LAYOUT_ROWFOLDERLAYOUT = 16;

  private static final int LAYOUT_ROWMAINLAYOUT = 17;

  private static final int LAYOUT_ROWSEEKBAR = 18;

  /**
   * Sized for the 18 layouts registered below; turns R.layout ids, which are arbitrary resource
   * numbers, into the dense codes 1 to 18 that the switch uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Example: R.layout.activity_appearance maps to 1 and R.layout.row_seekbar maps to 18.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appearance, LAYOUT_ACTIVITYAPPEARANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editor, LAYOUT_ACTIVITYEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_icon_info, LAYOUT_ACTIVITYICONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_createfolder, LAYOUT_DIALOGCREATEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_info, LAYOUT_DIALOGFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_menu, LAYOUT_DIALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_print_pdf, LAYOUT_DIALOGPRINTPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_statistic, LAYOUT_DIALOGSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pro_version, LAYOUT_LAYOUTPROVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_file_layout, LAYOUT_ROWFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_file_list_layout, LAYOUT_ROWFILELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_folder_layout, LAYOUT_ROWFOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_main_layout, LAYOUT_ROWMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_seekbar, LAYOUT_ROWSEEKBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_editor yields 2 and the switch takes the editor case; any layout
    // id not registered yields 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout the root view must carry a tag; a missing tag is an error rather
      // than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only codes 1 to 18 reach the switch, so every case is reachable and each one ends in a
      // return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPEARANCE: {
          // Only the _0 tag is accepted for each layout; any other tag throws, so a binding class
          // is never built on a view tree whose tag does not match it.
          if ("layout/activity_appearance_0".equals(tag)) {
            return new ActivityAppearanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appearance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITOR: {
          if ("layout/activity_editor_0".equals(tag)) {
            return new ActivityEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYICONINFO: {
          if ("layout/activity_icon_info_0".equals(tag)) {
            return new ActivityIconInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_icon_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATEFOLDER: {
          if ("layout/dialog_createfolder_0".equals(tag)) {
            return new DialogCreatefolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_createfolder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILEINFO: {
          if ("layout/dialog_file_info_0".equals(tag)) {
            return new DialogFileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_file_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMENU: {
          if ("layout/dialog_menu_0".equals(tag)) {
            return new DialogMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRINTPDF: {
          if ("layout/dialog_print_pdf_0".equals(tag)) {
            return new DialogPrintPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_print_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTATISTIC: {
          if ("layout/dialog_statistic_0".equals(tag)) {
            return new DialogStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROVERSION: {
          if ("layout/layout_pro_version_0".equals(tag)) {
            return new LayoutProVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pro_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILELAYOUT: {
          if ("layout/row_file_layout_0".equals(tag)) {
            return new RowFileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_file_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILELISTLAYOUT: {
          if ("layout/row_file_list_layout_0".equals(tag)) {
            return new RowFileListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_file_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFOLDERLAYOUT: {
          if ("layout/row_folder_layout_0".equals(tag)) {
            return new RowFolderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_folder_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMAINLAYOUT: {
          if ("layout/row_main_layout_0".equals(tag)) {
            return new RowMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEEKBAR: {
          if ("layout/row_seekbar_0".equals(tag)) {
            return new RowSeekbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_seekbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every registered
    // code returns or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which avoids an index or null
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; it must be present for a registered layout even
      // though no binding is made from a view array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path returns null: this mapper builds bindings only from a single root view, through
    // the other overload.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers see one "no layout"
    // result.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/row_seekbar_0" gives R.layout.row_seekbar; a tag missing from the map gives
    // a null Integer, turned into 0 below instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 return the names from InnerBrLookup; any other id returns null, since
    // SparseArray.get has no default here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from the data binding library is returned so its bindings are
    // resolved along with this app's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first touches it,
   * through ordinary class initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys mirror BR: _all is 0, model 1, pos 2; a new BR constant needs a matching entry here
      // or its name comes back null.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "pos");
    }
  }

  /**
   * Also loaded lazily, on the first getLayoutId call; the tag strings must equal those tested in
   * getDataBinder, or a layout found by tag here would then be rejected there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Values are R.layout ids, the inverse of the tag check in the switch, so the same key
      // string appears in both places.
      sKeys.put("layout/activity_appearance_0", com.pelvelin.writedown.R.layout.activity_appearance);
      sKeys.put("layout/activity_editor_0", com.pelvelin.writedown.R.layout.activity_editor);
      sKeys.put("layout/activity_icon_info_0", com.pelvelin.writedown.R.layout.activity_icon_info);
      sKeys.put("layout/activity_main_0", com.pelvelin.writedown.R.layout.activity_main);
      sKeys.put("layout/dialog_createfolder_0", com.pelvelin.writedown.R.layout.dialog_createfolder);
      sKeys.put("layout/dialog_delete_0", com.pelvelin.writedown.R.layout.dialog_delete);
      sKeys.put("layout/dialog_file_info_0", com.pelvelin.writedown.R.layout.dialog_file_info);
      sKeys.put("layout/dialog_menu_0", com.pelvelin.writedown.R.layout.dialog_menu);
      sKeys.put("layout/dialog_print_pdf_0", com.pelvelin.writedown.R.layout.dialog_print_pdf);
      sKeys.put("layout/dialog_progress_0", com.pelvelin.writedown.R.layout.dialog_progress);
      sKeys.put("layout/dialog_share_0", com.pelvelin.writedown.R.layout.dialog_share);
      sKeys.put("layout/dialog_statistic_0", com.pelvelin.writedown.R.layout.dialog_statistic);
      sKeys.put("layout/layout_pro_version_0", com.pelvelin.writedown.R.layout.layout_pro_version);
      sKeys.put("layout/row_file_layout_0", com.pelvelin.writedown.R.layout.row_file_layout);
      sKeys.put("layout/row_file_list_layout_0", com.pelvelin.writedown.R.layout.row_file_list_layout);
      sKeys.put("layout/row_folder_layout_0", com.pelvelin.writedown.R.layout.row_folder_layout);
      sKeys.put("layout/row_main_layout_0", com.pelvelin.writedown.R.layout.row_main_layout);
      sKeys.put("layout/row_seekbar_0", com.pelvelin.writedown.R.layout.row_seekbar);
    }
  }
}
