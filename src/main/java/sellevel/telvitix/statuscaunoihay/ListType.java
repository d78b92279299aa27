package sellevel.telvitix.statuscaunoihay;

/**
 * The app's lists. A num is passed as the "ListPageType" argument and as a pager's page type.
 */
public enum ListType {
   Main(0),
   DanhNgon(1),
   Tet(2),
   Favourite(3),
   Shuffle(4);

   private final int num;

   private ListType(int num2) {
      num = num2;
   }

   public final int getNum() {
      return num;
   }
}
