/*
 * Feeds a ListView from a static list chosen by mode. Mode 0 draws verse rows styled from
 * VerseFragment, mode 1 draws rows styled from DuaFragment, and the default branch draws
 * translation rows styled from TranslationFragment. For modes 0, 1 and 2, the constructor stores
 * the caller's list in verseItems, duaItems or translationItems, and getCount, getItem and getView
 * read that same list. getView inflates a row only when none is recycled and keeps its TextViews
 * in a holder tag. On every call it then sets text, label visibility, color and size from the
 * matching fragment's static fields.
 */
package app.theme;

import android.content.Context;
import android.support.v4.media.session.ArabicNumerals;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import app.quran.TransliterationVerse;
import app.quran.TranslationVerse;
import app.quran.Verse;
import uyg.namazduavesurelerfree.com.R;

public final class VerseAdapter extends BaseAdapter {
   public final LayoutInflater inflater;
   /**
    * Static, so building another mode 1 adapter replaces the list seen by every mode 1 adapter;
    * the same holds for the other two lists.
    */
   public static ArrayList duaItems;
  public final int mode;
   public static ArrayList translationItems;
   public static ArrayList verseItems;
 /**
  * Modes 1 and 2 return right after storing their list, while mode 0 falls through to verseItems.
  */
 public VerseAdapter(Context context, ArrayList arrayList, int mode) {
  this.mode = mode;
     switch (mode){
      case 1:
       duaItems = arrayList;
       inflater = LayoutInflater.from(context);
       return;
   case 2:
      translationItems = arrayList;
     inflater = LayoutInflater.from(context);
       return;

     }
   verseItems = arrayList;
    inflater = LayoutInflater.from(context);
   }

   @Override
   public int getCount() {
     // Returns the size of the list the constructor filled for that mode.
     switch (mode) {
       case 0:
         return verseItems.size();
       case 1:
         return duaItems.size();
        default:
         return translationItems.size();
       }
  }

   @Override
   public Object getItem(int position) {
      switch (mode) {
       case 0:
         return verseItems.get(position);
       case 1:
         return duaItems.get(position);
       default:
         return translationItems.get(position);

       }
   }

   @Override
   public long getItemId(int position) {
    // Every mode returns the position itself as the id.
    switch (mode) {
        case 0:
          return position;
        case 1:
         return position;
        default:
        return position;
      }
  }

  @Override
  public View getView(int position, View view, ViewGroup viewGroup) {
         switch (mode) {
       case 0:
          // Only a freshly inflated row gets a background selector and a holder; a recycled row
          // keeps the selector chosen when it was first inflated, even if theme has changed since.
          if (view == null) {
            view = inflater.inflate(R.layout.sure_row, null);
          // A theme outside 1 to 6 leaves the row layout's own background.
          if (VerseFragment.theme == 1) {
          view.setBackgroundResource(R.drawable.row_selector1);
          } else if (VerseFragment.theme == 2) {
            view.setBackgroundResource(R.drawable.row_selector2);
          } else if (VerseFragment.theme == 3) {
            view.setBackgroundResource(R.drawable.row_selector3);
          } else if (VerseFragment.theme == 4) {
           view.setBackgroundResource(R.drawable.row_selector4);
      } else if (VerseFragment.theme == 5) {
       view.setBackgroundResource(R.drawable.row_selector5);
       } else if (VerseFragment.theme == 6) {
           view.setBackgroundResource(R.drawable.row_selector6);
      }
          VerseRowHolder surahRowHolder = new VerseRowHolder();
           surahRowHolder.txtTurkce = view.findViewById(R.id.txt_ayet);
          surahRowHolder.txtArapca = (TextView) view.findViewById(R.id.txt_ayetarapca);
             view.setTag(surahRowHolder);
           }
         VerseRowHolder surahRowHolder2 = (VerseRowHolder) view.getTag();
          // 999 marks a row without a verse number
          if (((Verse) verseItems.get(position)).number == 999) {
              // Visibility is set in every branch because a recycled row may still carry the label
              // state of another position.
              surahRowHolder2.txtTurkce.setVisibility(View.GONE);
          } else if (VerseFragment.duaNo < 115) {
          // For a duaNo below 115, a verse numbered 7 shows "7. Ayet" in the theme's text color.
          surahRowHolder2.txtTurkce.setText(String.valueOf(((Verse) verseItems.get(position)).number) + ". Ayet");
          surahRowHolder2.txtTurkce.setTextColor(VerseFragment.textColor);
           surahRowHolder2.txtTurkce.setVisibility(View.VISIBLE);
      } else {
          surahRowHolder2.txtTurkce.setVisibility(View.GONE);
   }
          surahRowHolder2.txtArapca.setTextColor(VerseFragment.textColor);
      // Uses the typeface that VerseFragment loads from its assets.
      surahRowHolder2.txtArapca.setTypeface(VerseFragment.arabicTypeface);

    surahRowHolder2.txtArapca.setGravity(Gravity.RIGHT);
     surahRowHolder2.txtArapca.setText(String.valueOf(((Verse) VerseFragment.verseItems.get(position)).text));
       // Uses the same test as the label, so the number is appended only for a numbered verse
       // while duaNo is below 115.
       if (((Verse) verseItems.get(position)).number != 999 && VerseFragment.duaNo < 115) {
         // verse number between ornate Arabic parentheses
         surahRowHolder2.txtArapca.append("\ufd3f" + ArabicNumerals.format(((Verse) VerseFragment.verseItems.get(position)).number) + "\ufd3e");
       }
            // setTextSize(float) takes scaled pixels, so the stored size (40 by default) is in sp;
            // only the Arabic text gets it, and the label keeps the layout's size.
            surahRowHolder2.txtArapca.setTextSize((float) VerseFragment.textSize);
             return view;
          case 1:
             if (view == null) {
                 // Mode 1 follows the same inflate-once pattern, but takes its selector from
                 // DuaFragment.theme.
                 view = inflater.inflate(R.layout.sure_row, null);

                if (DuaFragment.theme == 1) {
                 view.setBackgroundResource(R.drawable.row_selector1);
              } else if (DuaFragment.theme == 2) {
                  view.setBackgroundResource(R.drawable.row_selector2);
 } else if (DuaFragment.theme == 3) {
      view.setBackgroundResource(R.drawable.row_selector3);
       } else if (DuaFragment.theme == 4) {
         view.setBackgroundResource(R.drawable.row_selector4);
          } else if (DuaFragment.theme == 5) {
          view.setBackgroundResource(R.drawable.row_selector5);
          } else if (DuaFragment.theme == 6) {
           view.setBackgroundResource(R.drawable.row_selector6);
            }
              DuaRowHolder duaRowHolder = new DuaRowHolder();
              duaRowHolder.txtTurkce = view.findViewById(R.id.txt_ayet);
              duaRowHolder.txtArapca = view.findViewById(R.id.txt_ayetarapca);
             view.setTag(duaRowHolder);
          }
   DuaRowHolder duaRowHolder2 = (DuaRowHolder) view.getTag();
        // Unlike mode 0 there is no 999 check: duaNo alone decides, so all rows in the list show
        // or hide the label together.
        if (DuaFragment.duaNo < 115) {
            duaRowHolder2.txtTurkce.setText(String.valueOf(((TransliterationVerse) duaItems.get(position)).number) + ". Ayet");
            duaRowHolder2.txtTurkce.setTextColor(DuaFragment.textColor);
            duaRowHolder2.txtTurkce.setVisibility(View.VISIBLE);
        } else {
    duaRowHolder2.txtTurkce.setVisibility(View.GONE);
}
          // Each item is cast to TransliterationVerse, so a list of any other type throws
          // ClassCastException here.
          duaRowHolder2.txtArapca.setText(String.valueOf(((TransliterationVerse) duaItems.get(position)).text));
           duaRowHolder2.txtTurkce.setTextColor(DuaFragment.textColor);
              duaRowHolder2.txtArapca.setTextColor(DuaFragment.textColor);
         duaRowHolder2.txtArapca.setTextSize((float) DuaFragment.textSize);
              return view;
          // Any mode other than 0 and 1 lands here and reads TranslationFragment's static
          // settings.
          default:
          if (view == null) {
              view = inflater.inflate(R.layout.sure_row, null);

            if (TranslationFragment.theme == 1) {
             view.setBackgroundResource(R.drawable.row_selector1);
              } else if (TranslationFragment.theme == 2) {
          view.setBackgroundResource(R.drawable.row_selector2);
              } else if (TranslationFragment.theme == 3) {
          view.setBackgroundResource(R.drawable.row_selector3);
           } else if (TranslationFragment.theme == 4) {
        view.setBackgroundResource(R.drawable.row_selector4);
          } else if (TranslationFragment.theme == 5) {
            view.setBackgroundResource(R.drawable.row_selector5);
              } else if (TranslationFragment.theme == 6) {
      view.setBackgroundResource(R.drawable.row_selector6);
           }
               TranslationRowHolder translationRowHolder = new TranslationRowHolder();
               translationRowHolder.txtTurkce = view.findViewById(R.id.txt_ayet);
             translationRowHolder.txtArapca = view.findViewById(R.id.txt_ayetarapca);
           view.setTag(translationRowHolder);
              }
     TranslationRowHolder translationRowHolder2 = (TranslationRowHolder) view.getTag();
         // As in mode 1, only duaNo decides: 108 shows "N. Ayet" on every row, and 116 hides it on
         // every row.
         if (TranslationFragment.duaNo < 115) {
          translationRowHolder2.txtTurkce.setText(String.valueOf(((TranslationVerse) translationItems.get(position)).number) + ". Ayet");
            translationRowHolder2.txtTurkce.setTextColor(TranslationFragment.textColor);
           translationRowHolder2.txtTurkce.setVisibility(View.VISIBLE);
         } else {
               translationRowHolder2.txtTurkce.setVisibility(View.GONE);
           }
           // Items are cast to TranslationVerse, so the list for this branch must hold only that
           // type.
           translationRowHolder2.txtArapca.setText(String.valueOf(((TranslationVerse) translationItems.get(position)).text));
             translationRowHolder2.txtTurkce.setTextColor(TranslationFragment.textColor);
               translationRowHolder2.txtArapca.setTextColor(TranslationFragment.textColor);
            translationRowHolder2.txtArapca.setTextSize((float) TranslationFragment.textSize);
         return view;
      }
}
}
