/*
 * Moshi model of NetChild node properties, the same keys as NetProperties minus image and
 * screen_name_keyword, mapped one-to-one into PropertiesNoImg.
 */
package gr.melmerix.data.datasource.remote.objects.menu

import gr.melmerix.domain.models.menu.PropertiesNoImg
import com.squareup.moshi.Json

class NetPropertiesNoImg (

  @Json(name = "active")
 var active:String,
  @Json(name = "logo")
 var logo:String,
  @Json(name = "Video_feed")
 var videoFeed:String
)

fun NetPropertiesNoImg.mapToDomain(): PropertiesNoImg {
    return PropertiesNoImg(
        active, logo, videoFeed
    )
}
