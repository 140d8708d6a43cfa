/*
 * Sets up the verse list screen. onCreateView reads the "txtSize_arapca" size and the background
 * preference, maps the "DuaNo" argument to a content number, loads a typeface from assets, applies
 * theme colors and starts DataLoadTask with kind 3. VerseAdapter's mode 0 reads the static
 * verseItems, arabicTypeface, textColor, textSize, theme and duaNo while drawing rows, so they
 * hold the values of whichever instance was created last.
 */
package app.theme;

import android.graphics.Typeface;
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

import prefs.PrefsHelper;
import app.task.DataLoadTask;
import uyg.namazduavesurelerfree.com.R;
import uyg.namazduavesurelerfree.fragment.NSUHakkinda;

public class VerseFragment extends Fragment {
  public ListView listView;
   public TextView emptyText;
   public RelativeLayout headerProgress;
  public RelativeLayout contentLayout;
 /**
  * Recreated from the font asset on each onCreateView and applied by VerseAdapter to the text of
  * every verse row.
  */
 public static Typeface arabicTypeface;
 public static ArrayList verseItems = new ArrayList();
public static int textColor = 0;
   /**
    * Replaced on every onCreateView by the "txtSize_arapca" preference, which also falls back to
    * 40 when unset.
    */
   public static int textSize = 40;
  public static int theme;
   /**
    * Set only for the arguments 190 to 193.
    */
   public int surahIndex = 0;
    /**
     * VerseAdapter compares this against 115 to decide whether rows get a verse label and an
     * appended verse number.
     */
    public static long duaNo = 1;
   public int displayMode;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
      // keep the screen on
      getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      View inflate = layoutInflater.inflate(R.layout.sure_layout1, viewGroup, false);
     textSize = PrefsHelper.getPrefs(getActivity()).getInt("txtSize_arapca", 40);
       // Throws NumberFormatException if the stored background is not an integer string.
       theme = Integer.parseInt(NSUHakkinda.getBackground(getActivity()));
      displayMode = com.google.android.exoplayer2.ui.AdManager.getDisplayMode(getActivity());
      // map the selected DuaNo argument to the number used to load the content
      duaNo = getArguments().getLong("DuaNo", 0);
      // A missing argument gives 0 and so 115. Arguments 0 to 7 become 115 to 122, 8 becomes 1, 9
      // to 18 become 105 to 114, and 19 to 33 become the listed numbers; unlisted values stay as
      // they are. Example: 8 gives 1, which is below 115, so each numbered row shows its label and
      // the appended Arabic number.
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
       // These cases set surahIndex as well: 190 and 192 both give duaNo 2, with index 1 and 285,
       // and 193 gives 59 with index 22.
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
     // Set before DataLoadTask starts at the end of this method.
     arabicTypeface = Typeface.createFromAsset(getActivity().getAssets(), "KuranKerimFontHamdullah.ttf");

       // Emptied here; VerseAdapter's mode 0 also reads this field directly for each row's Arabic
       // text.
       verseItems = new ArrayList();
      emptyText = inflate.findViewById(R.id.txt_empty);
      headerProgress = inflate.findViewById(R.id.header_prog);
      contentLayout = inflate.findViewById(R.id.rlt_ana);
      listView = inflate.findViewById(R.id.list);
      // Passes 0 here, against 1 in DuaFragment and 2 in TranslationFragment.
      listView.setOnItemLongClickListener(new ShareLongClickListener(0, this));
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
     // Kind 3 is passed here, against 4 in DuaFragment and 5 in TranslationFragment.
     new DataLoadTask(this, 3).execute(new Void[0]);
      return inflate;
  }
}
