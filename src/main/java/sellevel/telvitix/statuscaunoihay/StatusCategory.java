package sellevel.telvitix.statuscaunoihay;

/**
 * Tết tab categories. Each num equals its ordinal because titles index values() by position.
 */
public enum StatusCategory {
   chuc_tet(0, "Chúc Tết"),
   tet_vui(1, "Tết Vui"),
   xa_que(2, "Tết Xa Quê");

   private final int num;
   private final CharSequence text;

   private StatusCategory(int num2, CharSequence charSequence) {
      num = num2;
      text = charSequence;
   }

   public final int getNum() {
      return num;
   }

   public final CharSequence getText() {
      return text;
   }
}
