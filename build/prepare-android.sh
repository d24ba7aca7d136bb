#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin
# copied every AAR into target/aars. Turns the AARs into something javac, kotlinc,
# aapt 1 and Robolectric can use:
#   target/aar/<name>/                  each AAR unpacked (res rewritten for aapt 1)
#   target/classes/                     each AAR's classes.jar and libs/*.jar unpacked
#   target/generated-sources/r/         R.java of the app and of every library package
#   target/resources.ap_                the resource table (Robolectric reads it)
#   target/test-classes/com/android/tools/test_config.properties
# Usage: build/prepare-android.sh <target dir> <app package>
set -euo pipefail

target=${1:-target}
app_package=${2:?app package}
manifest=src/main/AndroidManifest.xml
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

aars=$target/aar
rdir=$target/generated-sources/r
rm -rf "$aars" "$rdir"
mkdir -p "$aars" "$rdir" "$target/classes"

# 1. Unpack each AAR; its classes go straight into target/classes.
res_dirs=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  # (exit code 11: some of these names are not in this AAR)
  unzip -q -o "$aar" classes.jar 'libs/*' 'res/*' AndroidManifest.xml R.txt -d "$dir" 2>/dev/null || [ $? -eq 11 ]
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=("$dir/res"); fi
done
rm -rf "$target/classes/module-info.class" "$target/classes/META-INF/versions"

# 2. Rewrite the libraries' resources into what aapt 1 (Android 10) accepts.
#    Resource folders qualified -v30 and above need framework resources API 29 lacks.
find "$aars"/*/res -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)$' -exec rm -rf {} +
#    Material's <macro>s: inline every @macro/name, then drop the definitions.
macros=$target/aar-macros.txt
cat "$aars"/*/res/values*/*.xml | perl -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g' > "$macros"
if [ -s "$macros" ]; then
  grep -rlZE '<macro |@macro/' "$aars"/*/res | MACROS=$macros xargs -0 perl -pi -e '
    BEGIN { open my $f, "<", $ENV{MACROS} or die; while (<$f>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
    s/<macro name="[^"]+">[^<]*<\/macro>//g;
    1 while s/\@macro\/(\w+)/exists $m{$1} ? $m{$1} : die "unknown macro $1\n"/ge;'
fi
#    Values files: <id name=x/> -> <item type="id"/>; no format on android: attrs in
#    styleables; android:lStar (API 31) -> local attr android_lStar; percent dimens.
find "$aars"/*/res -path '*/values*/*.xml' -print0 | xargs -0 perl -pi -e '
  s/<id\b([^>]*?)\s*\/>/<item type="id"$1\/>/g;
  s/<id\b([^>]*?)>\s*<\/id>/<item type="id"$1\/>/g;
  s{<attr\b[^>]*name="android:[^>]*>}{ (my $t = $&) =~ s/\s+format="[^"]*"//; $t }ge;
  s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;
  s/<dimen\b([^>]*)>([^<]*%)<\/dimen>/<item type="dimen"$1>$2<\/item>/g;'
#    Layouts may use @id/x before the @+id/x that declares it.
find "$aars"/*/res -path '*/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'

# 3. One aapt run: the app's res first (it wins), then every library's res.
app_res=()
[ -d src/main/res ] && app_res=(-S src/main/res)
res_args=()
for d in "${res_dirs[@]}"; do res_args+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" "${app_res[@]}" "${res_args[@]}" \
  -J "$rdir" -F "$target/resources.ap_"
app_r=$rdir/${app_package//.//}/R.java
# aapt writes megabytes of javadoc into R.java; without it javac is much faster.
perl -0pi -e 's{/\*.*?\*/}{}gs; s{^\s*//.*\n}{}mg; s{\n\s*\n}{\n}g' "$app_r"

# Each library package with symbols gets its own R (aapt's --extra-packages would
# write the whole table for each of them: ten times slower, and so is javac).
for rtxt in "$aars"/*/R.txt; do
  [ -s "$rtxt" ] || continue
  package=$(perl -ne 'print $1 and exit if /package="([^"]+)"/' "$(dirname "$rtxt")/AndroidManifest.xml")
  echo "$package $rtxt"
done | sort | awk '$1 != prev { printf "\n%s", $1; prev = $1 } { printf " %s", $2 } END { print "" }' |
while read -r package rtxts; do
  [ -n "$package" ] && [ "$package" != "$app_package" ] || continue
  mkdir -p "$rdir/${package//.//}"
  # shellcheck disable=SC2086  # rtxts: one or more R.txt paths
  perl build/library-r.pl "$app_r" "$package" $rtxts > "$rdir/${package//.//}/R.java"
done

# 4. Robolectric's binary-resources config, on the test classpath.
config=$target/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$config")"
cat > "$config" <<EOF
android_merged_manifest=$(realpath "$manifest")
android_resource_apk=$(realpath "$target/resources.ap_")
android_custom_package=$app_package
EOF
echo "prepare-android: ${#res_dirs[@]} libraries with resources, R classes in $rdir"
