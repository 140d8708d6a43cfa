/*
 * Prepares the list screen for one selected entry in translation form. onCreateView reads the text
 * size and background preference, turns the "DuaNo" argument into a content number, applies theme
 * colors and starts DataLoadTask with kind 5. VerseAdapter reads the static duaNo, theme,
 * textColor and textSize in its default branch, so the newest instance decides how those rows
 * look.
 */
package app.theme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.task.DataLoadTask;
import uyg.namazduavesurelerfree.com.R;
import uyg.namazduavesurelerfree.fragment.NSUHakkinda;

public class TranslationFragment extends Fragment {
   public ListView listView;
   public TextView emptyText;
   public RelativeLayout headerProgress;
   public RelativeLayout contentLayout;
   /**
    * Overwritten by each onCreateView; rows show the "N. Ayet" label only while this is under 115.
    */
   public static long duaNo = 1;
  /**
   * When theme is not between 1 and 6 it keeps its previous value, which is 0 at first.
   */
  public static int textColor = 0;
 public static int textSize = 20;
  /**
   * onCreateView swaps it for a new empty list before loading starts.
   */
  public static ArrayList items = new ArrayList();
    public static int theme;
  /**
   * Nonzero only for the arguments 190 to 193.
   */
  public int surahIndex = 0;
public int displayMode;

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
   // keep the screen on
   getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      View inflate = layoutInflater.inflate(R.layout.sure_layout1, viewGroup, false);
      textSize = NSUHakkinda.getTextSize(getActivity());
        // Throws NumberFormatException if the stored background string is not an integer.
        theme = Integer.parseInt(NSUHakkinda.getBackground(getActivity()));
      displayMode = com.google.android.exoplayer2.ui.AdManager.getDisplayMode(getActivity());
    // map the selected DuaNo argument to the number used to load the content
    duaNo = getArguments().getLong("DuaNo", 0);
        // With no "DuaNo" argument, getLong returns 0, which maps to 115. Arguments 0 to 7 map to
        // 115 to 122, 8 maps to 1, 9 to 18 map to 105 to 114, and 19 to 33 map to fixed numbers.
        // Anything unlisted passes through. Example: 12 becomes 108, which is below 115, so the
        // row labels are shown.
        if (duaNo == 0) {
           duaNo = 115;
   } else if (duaNo == 1) {
           duaNo = 116;
    } else if (duaNo == 2) {
          duaNo = 117;
       } else if (duaNo == 3) {
        duaNo = 118;
    } else if (duaNo == 4) {
           duaNo = 119;
      } else if (duaNo == 5) {
          duaNo = 120;
    } else if (duaNo == 6) {
        duaNo = 121;
   } else if (duaNo == 7) {
         duaNo = 122;
  } else if (duaNo == 8) {
           duaNo = 1;
       } else if (duaNo == 9) {
           duaNo = 105;
   } else if (duaNo == 10) {
           duaNo = 106;
    } else if (duaNo == 11) {
         duaNo = 107;
       } else if (duaNo == 12) {
           duaNo = 108;
     } else if (duaNo == 13) {
            duaNo = 109;
     } else if (duaNo == 14) {
            duaNo = 110;
    } else if (duaNo == 15) {
            duaNo = 111;
       } else if (duaNo == 16) {
           duaNo = 112;
      } else if (duaNo == 17) {
            duaNo = 113;
    } else if (duaNo == 18) {
            duaNo = 114;
    } else if (duaNo == 19) {
           duaNo = 36;
   } else if (duaNo == 20) {
       duaNo = 44;
 } else if (duaNo == 21) {
      duaNo = 48;
      } else if (duaNo == 22) {
          duaNo = 55;
        } else if (duaNo == 23) {
           duaNo = 56;
        } else if (duaNo == 24) {
        duaNo = 62;
      } else if (duaNo == 25) {
         duaNo = 67;
     } else if (duaNo == 26) {
        duaNo = 75;
      } else if (duaNo == 27) {
          duaNo = 78;
   } else if (duaNo == 28) {
           duaNo = 97;
        } else if (duaNo == 29) {
        duaNo = 103;
    } else if (duaNo == 30) {
      duaNo = 104;
   } else if (duaNo == 31) {
       duaNo = 94;
      } else if (duaNo == 32) {
           duaNo = 102;
   } else if (duaNo == 33) {
      duaNo = 99;
      } else if (duaNo == 191) {
          // These cases also set surahIndex: 192 yields duaNo 2 with index 285, and 190 yields 2
          // with index 1.
          duaNo = 2;
          surahIndex = 255;
       } else if (duaNo == 190) {
           duaNo = 2;
         surahIndex = 1;
     } else if (duaNo == 192) {
          duaNo = 2;
          surahIndex = 285;
       } else if (duaNo == 193) {
         duaNo = 59;
           surahIndex = 22;
      }

      items = new ArrayList();
        emptyText = inflate.findViewById(R.id.txt_empty);
        headerProgress = inflate.findViewById(R.id.header_prog);
        contentLayout = inflate.findViewById(R.id.rlt_ana);
        listView = inflate.findViewById(R.id.list);
        // Passes 2 here, against 1 in DuaFragment and 0 in VerseFragment.
        listView.setOnItemLongClickListener(new ShareLongClickListener(2, this));
        // Each theme from 1 to 6 picks a page color and a text color; VerseAdapter picks
        // row_selector1 to row_selector6 from the same value when it inflates a row.
        if (theme == 1) {
        contentLayout.setBackgroundColor(getResources().getColor(R.color.page_background1));
           textColor = getResources().getColor(R.color.page_background3);
     } else if (theme == 2) {
         contentLayout.setBackgroundColor(getResources().getColor(R.color.page_background2));
          textColor = getResources().getColor(R.color.page_background3);
       } else if (theme == 3) {
         contentLayout.setBackgroundColor(getResources().getColor(R.color.page_background3));
         textColor = getResources().getColor(R.color.page_background1);
 } else if (theme == 4) {
           contentLayout.setBackgroundColor(getResources().getColor(R.color.acikmavi));
          textColor = getResources().getColor(R.color.page_background3);
        } else if (theme == 5) {
           contentLayout.setBackgroundColor(getResources().getColor(R.color.turuncu));
           textColor = getResources().getColor(R.color.page_background1);
     } else if (theme == 6) {
         contentLayout.setBackgroundColor(getResources().getColor(R.color.bordo));
         textColor = getResources().getColor(R.color.sari);
   }
      // Kind 5 is passed here, against 4 in DuaFragment and 3 in VerseFragment; the task starts
      // only after items has been reset.
      new DataLoadTask(this, 5).execute(new Void[0]);
       return inflate;
      }


}
