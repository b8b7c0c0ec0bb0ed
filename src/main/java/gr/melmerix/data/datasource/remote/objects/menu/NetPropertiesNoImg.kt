package gr.melmerix.data.datasource.remote.objects.menu

import gr.melmerix.domain.models.menu.PropertiesNoImg
import com.squareup.moshi.Json as j_2

/**
 * Same keys as NetProperties without image and screen_name_keyword.
 */
class NetPropertiesNoImg (

  @j_2(name = "active")
 var active:String,
  @j_2(name = "logo")
 var logo:String,
  @j_2(name = "Video_feed")
 var videoFeed:String
)

fun NetPropertiesNoImg.mapToDomain(): PropertiesNoImg {
    return PropertiesNoImg(
        active, logo, videoFeed
    )
}
