// Stand-in for Groupie's groupiex extensions (com.xwray.groupie.groupiex), an SDK no Maven
// registry serves: `section += group` and `section += groups`. Written from the app's calls.
package com.xwray.groupie.groupiex

import com.xwray.groupie.Group
import com.xwray.groupie.Section

operator fun Section.plusAssign(group: Group) = add(group)

operator fun Section.plusAssign(groups: Collection<Group>) = addAll(groups)
