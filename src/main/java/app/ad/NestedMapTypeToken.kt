package app.ad

import com.google.gson.reflect.TypeToken

// 定义一个中间类来传递泛型信息
class NestedMapTypeToken : TypeToken<Map<String, Map<String, List<String>>>>()
