/*
 * Six link kinds that UrlRouter.routeUrl opens as dedicated screens.
 */
package app.di2;

public enum LinkType {
   LordeRio,
   Support,
   Credits,
   Contact,
   Changelog,
   Privacy;

   private static final jc.a_2 entries = jc.b_2.a(values());
}
