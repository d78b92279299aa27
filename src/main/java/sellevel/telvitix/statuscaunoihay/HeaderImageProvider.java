/*
 * Picks the drawable resource for a list's header image from the list type and a category number.
 * Tet lists always get one fixed image. Main lists compare num against MainCategory codes, and
 * DanhNgon lists compare it against QuoteCategory codes. Every other list type, and any number
 * that matches no code, ends at the tinh_cach header.
 */
package sellevel.telvitix.statuscaunoihay;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderImageProvider {
   public static final HeaderImageProvider INSTANCE = new HeaderImageProvider();

   private HeaderImageProvider() {
   }

   public final int getHeaderDrawable(ListType viewPagerType, int num) {
      Intrinsics.checkParameterIsNotNull(viewPagerType, "viewPagerType");
      // The Main branch relies on this starting value: a hanh_phuc number (2) passes none of its
      // tests and keeps this image.
      int drawable = R.drawable.hanh_phuc_header;
      switch (viewPagerType) {
         case Tet:
            drawable = R.drawable.tet_header;
            break;
         case Main:
            // MainCategory codes run 0–4. For example, num 3 selects the that_tinh image, and num
            // 7 matches nothing and gets the tinh_cach header.
            if (num == MainCategory.don_phuong.getNum()) {
               drawable = R.drawable.don_phuong2_header;
            } else if (num == MainCategory.hai_huoc.getNum()) {
               drawable = R.drawable.hai_huoc_header;
            } else if (num != MainCategory.hanh_phuc.getNum()) {
               drawable = num == MainCategory.that_tinh.getNum() ? R.drawable.gai_that_tinh_header : num == MainCategory.nhung_nho.getNum() ? R.drawable.nhung_nho_header : R.drawable.tinh_cach_header;
            }
            break;
         case DanhNgon:
            // The two enums share numbers. Here num 1 means cuoc_song, while the same 1 under Main
            // gives the hai_huoc header.
            if (num == QuoteCategory.cong_viec.getNum()) {
               drawable = R.drawable.cong_viec_header;
            } else if (num == QuoteCategory.su_nghiep.getNum()) {
               drawable = R.drawable.su_nghiep_header;
            } else if (num == QuoteCategory.cuoc_song.getNum()) {
               drawable = R.drawable.cuoc_song_header;
            } else if (num == QuoteCategory.dan_ong.getNum()) {
               drawable = R.drawable.dan_ong_header;
            } else if (num == QuoteCategory.phu_nu.getNum()) {
               drawable = R.drawable.phu_nu_header;
            } else if (num == QuoteCategory.gia_dinh.getNum()) {
               drawable = R.drawable.gia_dinh_header;
            } else if (num == QuoteCategory.giao_duc.getNum()) {
               drawable = R.drawable.giao_duc_header;
            } else if (num == QuoteCategory.hai_huoc.getNum()) {
               drawable = R.drawable.hai_huoc_header;
            } else if (num == QuoteCategory.hanh_dong.getNum()) {
               drawable = R.drawable.hanh_dong_header;
            } else if (num == QuoteCategory.hanh_phuc.getNum()) {
               drawable = R.drawable.hanh_phuc_header;
            } else if (num == QuoteCategory.nghe_thuat.getNum()) {
               drawable = R.drawable.nghe_thuat_header;
            } else if (num == QuoteCategory.tam_hon.getNum()) {
               drawable = R.drawable.tam_hon_header;
            } else if (num == QuoteCategory.thoi_gian.getNum()) {
               drawable = R.drawable.thoi_gian_header;
            } else if (num == QuoteCategory.tien_bac.getNum()) {
               drawable = R.drawable.tien_bac_header;
            } else if (num == QuoteCategory.tinh_ban.getNum()) {
               drawable = R.drawable.tinh_ban_header;
            } else {
               // A number outside 0–18 also lands on the tinh_cach header, the same image code 15
               // gets.
               drawable = num == QuoteCategory.tinh_cach.getNum() ? R.drawable.tinh_cach_header : num == QuoteCategory.tinh_yeu.getNum() ? R.drawable.tinh_yeu_header : num == QuoteCategory.tri_tue.getNum() ? R.drawable.tri_tue_header : num == QuoteCategory.van_hoa.getNum() ? R.drawable.van_hoa_header : R.drawable.tinh_cach_header;
            }
            break;
         // Shuffle, Favourite and any other list type all share the tinh_cach header, whatever num
         // is.
         default:
            drawable = R.drawable.tinh_cach_header;
            break;
      }
      return drawable;
   }
}
