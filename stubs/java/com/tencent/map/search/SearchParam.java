// Stand-in for the navigation SDK's missing search-parameter type that SearchTaskState holds.
package com.tencent.map.search;

public class SearchParam {
}
