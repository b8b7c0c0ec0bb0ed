package gr.melmerix.data.datasource.remote.objects.menu

import gr.melmerix.domain.models.menu.Properties
import com.squareup.moshi.Json as j_2

/**
 * The "Video_feed" key starts uppercase.
 */
class NetProperties (

  @j_2(name = "active")
 var active:String,
  @j_2(name = "image")
 var image:String,
  @j_2(name = "logo")
 var logo:String,
  @j_2(name = "screen_name_keyword")
 var screenNameKeyword:String,
  @j_2(name = "Video_feed")
 var videoFeed:String
)

fun NetProperties.mapToDomain(): Properties {
    return Properties(
        active,
        image,
        logo,
        screenNameKeyword,
        videoFeed
    )
}
