// The replacement backend's profile routes (see AltezaServer.kt): another user's profile with media and gifts,
// follow / unfollow (block, unblock and reports are FeedRoutes'), and the visit each profile view leaves.
package server

import com.alteza.app.data.FollowResp
import com.alteza.app.data.User
import com.alteza.app.data.UserDiscover
import com.alteza.app.data.UserDiscoverResp
import com.alteza.app.data.UserProfileMedia
import v7.JsonUtils

object ProfileRoutes {
    fun install(server: AltezaServer) {
        val state = server.state
        server.route("user/discover") { call ->
            val uid = call.long("uid")
            val user = state.user(uid)
            if (uid != call.uid) state.visits.getOrPut(uid) { LinkedHashMap() }[call.uid] = System.currentTimeMillis()
            UserDiscoverResp().also { resp ->
                resp.discover_detail = UserDiscover().also {
                    it.user = viewed(state, user, call.uid)
                    it.pic_video_list = state.media[uid] ?: listOfNotNull(user.avatar_url?.let { url -> image(url) })
                }
            }
        }
        server.route("relation/follow") { call -> follow(state, call, true) }
        server.route("relation/unfollow") { call -> follow(state, call, false) }
    }

    /** A picture of the media list. */
    fun image(url: String) = UserProfileMedia().also {
        it.type = 1
        it.image = UserProfileMedia.ImageInfo().also { i -> i.img_url = url }
    }

    private fun follow(state: ServerState, call: ApiCall, follow: Boolean): FollowResp {
        val other = state.user(call.long("uid")).uid
        val set = state.follows.getOrPut(call.uid) { LinkedHashSet() }
        if (follow) set.add(other) else set.remove(other)
        return FollowResp().also { it.follow = follow }
    }

    /** A copy of the user as the viewer sees it: followed / blocked by the viewer, followers, gifts received. */
    private fun viewed(state: ServerState, user: User, viewer: Long): User {
        val copy = JsonUtils.fromJson(JsonUtils.toJson(AccountRoutes.present(state, user)), User::class.java)!!
        copy.isFollowed = state.follows[viewer].orEmpty().contains(user.uid)
        copy.isBuddyBlocked = state.blocks[viewer].orEmpty().contains(user.uid)
        copy.folloedCount = state.follows.values.count { user.uid in it }
        copy.gifts = state.gifts[user.uid].orEmpty()
        return copy
    }
}
